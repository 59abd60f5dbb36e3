// Stand-in of the host (Minecraft Forge 1.14.4), not its code: only what this mod uses.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}
}
