// Stand-in of the host (Minecraft Forge 1.14.4), not its code: only what this mod uses.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT
}
