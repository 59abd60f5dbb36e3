/*
 * Runs one mining step on each call, with no timer, for a quarry at (x, y, z) that holds a
 * nether-fuel item in container slot 0. Starting one layer below the quarry, it scans an 11 by 11
 * column of layers downward, turning empty cells into drill-ray blocks until it reaches a cell
 * that is neither empty nor drill ray. If that cell's harvest level is at most 3 and it is not one
 * of four excluded vanilla blocks, it drops the block as an item above the quarry. It then
 * replaces that cell with a drill ray, plays a break sound and consumes one fuel.
 */
package net.mcreator.low_tech_quarries;

import java.util.HashMap;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@Elementslow_tech_quarries.ModElement.Tag
public class MCreatorProDiamondQuarryNotimer extends Elementslow_tech_quarries.ModElement {
	public MCreatorProDiamondQuarryNotimer(Elementslow_tech_quarries instance) {
		super(instance, 45);
	}

	/**
	 * Expects the keys "x", "y", "z" (Integer) and "world" (World); if any is missing it logs to
	 * stderr and returns without touching the world.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorProDiamondQuarryNotimer!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorProDiamondQuarryNotimer!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorProDiamondQuarryNotimer!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorProDiamondQuarryNotimer!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double targetY = 0;
		double range = 0;
		double minX = 0;
		double minZ = 0;
		double maxZ = 0;
		double maxX = 0;
		double targetX = 0;
		double targetZ = 0;
		// With range 5 and a quarry at x = 100, the scan spans X from 95 to 105, and Z the same
		// way, giving 11 cells per side.
		range = (double) 5;
		minX = (double) (x - range);
		maxX = (double) (x + range);
		minZ = (double) (z - range);
		maxZ = (double) (z + range);
		// Fuel gate: only the item type in slot 0 is compared, so any stack size of nether fuel
		// passes, and a non-container tile entity yields the empty stack, which fails.
		if (((new Object() {
			public ItemStack getItemStack(BlockPos pos, int sltid) {
				TileEntity inv = world.func_175625_s(pos);
				if (inv instanceof LockableLootTileEntity) {
					return ((LockableLootTileEntity) inv).func_70301_a((int) sltid);
				}
				return ItemStack.field_190927_a;
			}
		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (0)))).func_77973_b() == (new ItemStack(MCreatorItNetherfuel.block,
				(int) (1))).func_77973_b()) {
			targetX = (double) (minX);
			targetZ = (double) (minZ);
			// Scan downward layer by layer for the next solid block, filling cleared air with drill ray blocks
			for (targetY = (double) (y - 1); (world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))
					|| ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
							.func_177230_c() == MCreatorBlcDrillRay2.block.func_176223_P().func_177230_c()); targetY = (double) (targetY
									- 1)) {
				// Each row walks Z from minZ up to maxZ and stops early at the first cell that is
				// neither empty nor drill ray.
				for (targetZ = (double) (minZ); (world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))
						|| ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ))))).func_177230_c() == MCreatorBlcDrillRay2.block
								.func_176223_P().func_177230_c())
						&& targetZ <= maxZ; targetZ = (double) (targetZ + 1)) {
					// Uses a strict < maxX, so this loop stops with targetX equal to maxX; the
					// check right after the loop handles that last column.
					for (targetX = (double) (minX); (world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))
							|| ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ))))).func_177230_c() == MCreatorBlcDrillRay2.block
									.func_176223_P().func_177230_c())
							&& targetX < maxX; targetX = (double) (targetX + 1)) {
						if (world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))) {
							world.func_180501_a(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)),
									MCreatorBlcDrillRay2.block.func_176223_P(), 3);
						}
					}
					// Fills the cell the X loop stopped on: either the maxX column or a blocking
					// cell, which the empty check leaves untouched.
					if (world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))) {
						world.func_180501_a(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)),
								MCreatorBlcDrillRay2.block.func_176223_P(), 3);
					}
					// Leaves the Z loop without incrementing once a blocking cell is found or maxZ
					// is reached, so targetZ still points at the cell that ended the row.
					if ((world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))
							|| ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ))))).func_177230_c() == MCreatorBlcDrillRay2.block
									.func_176223_P().func_177230_c())
							&& targetZ < maxZ) {
					} else {
						break;
					}
				}
				// A blocking cell ends the descent, and (targetX, targetY, targetZ) then names the
				// block to mine.
				if ((world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))
						|| ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ))))).func_177230_c() == MCreatorBlcDrillRay2.block
								.func_176223_P().func_177230_c())) {
				} else {
					break;
				}
			}
			// Only blocks with harvest level 3 or lower are mined; anything harder is left in
			// place and no fuel is used.
			if ((((((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))).func_177230_c()))
					.getHarvestLevel(world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))) <= 3) {
				if ((((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
						.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c()
						&& ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
								.func_177230_c() != Blocks.field_150486_ae.func_176223_P().func_177230_c()
						&& ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
								.func_177230_c() != Blocks.field_150447_bR.func_176223_P().func_177230_c()
						&& ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
								.func_177230_c() != Blocks.field_150378_br.func_176223_P().func_177230_c())) {
					// Spawns the item copy only when field_72995_K is false, but the block
					// replacement, sound and fuel use below still run on either side.
					if (!world.field_72995_K) {
						// Drops the mined block as an item at the quarry's centre, two blocks up,
						// with 10 passed to func_174867_a.
						ItemEntity entityToSpawn = new ItemEntity(world, (double) (x + 0.5), (double) (y + 2), (double) (z + 0.5),
								new ItemStack(((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
										.func_177230_c()));
						entityToSpawn.func_174867_a((int) 10);
						world.func_217376_c(entityToSpawn);
					}
					// Turning the mined cell into a drill ray makes later scans treat it as
					// passable, so the next call goes past it.
					world.func_180501_a(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)),
							MCreatorBlcDrillRay2.block.func_176223_P(), 3);
					world.func_184148_a((PlayerEntity) null, x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.gravel.break")),
							SoundCategory.NEUTRAL, 1f, 1f);
					{
						// Rewrites slot 0 with the fuel item and count minus one; for example, 4
						// fuel becomes 3, and 1 becomes a zero-size stack.
						TileEntity inv = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
						if (inv != null && inv instanceof LockableLootTileEntity) {
							((LockableLootTileEntity) inv).func_70299_a((int) 0,
									new ItemStack(MCreatorItNetherfuel.block, (int) ((new Object() {
										public int getAmount(BlockPos pos, int sltid) {
											TileEntity inv = world.func_175625_s(pos);
											if (inv instanceof LockableLootTileEntity) {
												ItemStack stack = ((LockableLootTileEntity) inv).func_70301_a((int) sltid);
												if (stack != null)
													return stack.func_190916_E();
											}
											return 0;
										}
									}.getAmount(new BlockPos((int) x, (int) y, (int) z), (int) (0))) - 1)));
						}
					}
				}
			}
		}
	}
}
