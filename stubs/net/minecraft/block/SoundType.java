// Stand-in of the host (Minecraft Forge 1.14.4), not its code: only what this mod uses.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185853_f = new SoundType();
}
