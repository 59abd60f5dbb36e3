// Stand-in of the host (Minecraft Forge 1.14.4), not its code: only what this mod uses.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
	private final CompoundNBT tileData = new CompoundNBT();
	private World world;
	private BlockPos pos;

	public TileEntity(TileEntityType<?> type) {
	}

	public CompoundNBT getTileData() {
		return tileData;
	}

	public World func_145831_w() {
		return world;
	}

	public void func_145834_a(World world) {
		this.world = world;
	}

	public BlockPos func_174877_v() {
		return pos;
	}

	public void func_174878_a(BlockPos pos) {
		this.pos = pos;
	}
}
