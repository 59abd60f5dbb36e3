// Stand-in of the host (Minecraft Forge 1.14.4), not its code: only what this mod uses.
package net.minecraft.util;

public enum SoundCategory {
	NEUTRAL
}
