/*
 * Runs a timed mining step for a quarry at (x, y, z) that holds a biofuel item in container slot
 * 0. State lives in the quarry tile entity's custom data: a boolean "isRunning" and a double
 * "timer". The first call sets the timer to 0 and marks the quarry running. Every call then adds
 * one to the timer, and once it reaches 2 the step runs and the timer resets to 0. The step scans
 * a 7 by 7 column of layers downward from one below the quarry, filling empty cells with drill-ray
 * blocks. It mines the first blocking cell if its harvest level is at most 2 and it is not one of
 * four excluded vanilla blocks.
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
public class MCreatorProGoldQuarry extends Elementslow_tech_quarries.ModElement {
	public MCreatorProGoldQuarry(Elementslow_tech_quarries instance) {
		super(instance, 36);
	}

	/**
	 * Requires "x", "y", "z" as Integer and "world" as World; a missing key logs to stderr and
	 * aborts before any state is read or written.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorProGoldQuarry!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorProGoldQuarry!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorProGoldQuarry!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorProGoldQuarry!");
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
		// Initialises state once: if "isRunning" is false, or there is no tile entity (the reader
		// then returns false), the timer is set to 0 and the flag set to true.
		if (!new Object() {
			public boolean getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74767_n(tag);
				return false;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "isRunning")) {
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null)
					_ent.getTileData().func_74780_a("timer", 0);
			}
			{
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null)
					_ent.getTileData().func_74757_a("isRunning", true);
			}
		}
		// Reads the flag again instead of reusing the check above; with no tile entity it stays
		// false and nothing else happens.
		if (new Object() {
			public boolean getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74767_n(tag);
				return false;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "isRunning")) {
			// Range 3 around x = 100 gives X from 97 to 103, and Z the same way, so each layer is
			// 7 by 7 cells.
			range = (double) 3;
			minX = (double) (x - range);
			maxX = (double) (x + range);
			minZ = (double) (z - range);
			maxZ = (double) (z + range);
			{
				// Increments the stored timer; a missing tile entity would make the reader return
				// -1, but the write is skipped in that case anyway.
				TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (_ent != null)
					_ent.getTileData().func_74780_a("timer", (new Object() {
						public double getValue(BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74769_h(tag);
							return -1;
						}
					}.getValue(new BlockPos((int) x, (int) y, (int) z), "timer") + 1));
			}
			// Trace: the first call writes timer 0, then 1, which is below 2, so it does nothing
			// more. The second call reaches 2, runs the step and resets to 0, so the step runs on
			// every second call.
			if ((new Object() {
				public double getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "timer") >= 2)) {
				// Only the item type in slot 0 is checked; without biofuel the step is skipped,
				// but the timer below still resets.
				if (((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						TileEntity inv = world.func_175625_s(pos);
						if (inv instanceof LockableLootTileEntity) {
							return ((LockableLootTileEntity) inv).func_70301_a((int) sltid);
						}
						return ItemStack.field_190927_a;
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (0)))).func_77973_b() == (new ItemStack(MCreatorItBiofuel.block,
						(int) (1))).func_77973_b()) {
					// Starting at (minX, minZ) makes the outer condition's first test look at the
					// corner cell directly below the layer scan's start.
					targetX = (double) (minX);
					targetZ = (double) (minZ);
					// Scan downward layer by layer for the next solid block, filling cleared air with drill ray blocks
					for (targetY = (double) (y - 1); (world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))
							|| ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ))))).func_177230_c() == MCreatorBlcDrillRay2.block
									.func_176223_P().func_177230_c()); targetY = (double) (targetY - 1)) {
						// Walks Z from minZ to maxZ and stops at the first cell that is neither
						// empty nor drill ray, leaving the coordinates on that cell.
						for (targetZ = (double) (minZ); (world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))
								|| ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
										.func_177230_c() == MCreatorBlcDrillRay2.block.func_176223_P().func_177230_c())
								&& targetZ <= maxZ; targetZ = (double) (targetZ + 1)) {
							// The strict < maxX leaves the maxX column to the empty check after
							// this loop.
							for (targetX = (double) (minX); (world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))
									|| ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
											.func_177230_c() == MCreatorBlcDrillRay2.block.func_176223_P().func_177230_c())
									&& targetX < maxX; targetX = (double) (targetX + 1)) {
								if (world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))) {
									world.func_180501_a(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)),
											MCreatorBlcDrillRay2.block.func_176223_P(), 3);
								}
							}
							if (world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))) {
								world.func_180501_a(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)),
										MCreatorBlcDrillRay2.block.func_176223_P(), 3);
							}
							// Breaks without the increment on a blocking cell or at maxZ, so
							// targetZ stays on the cell that ended the row.
							if ((world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))
									|| ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
											.func_177230_c() == MCreatorBlcDrillRay2.block.func_176223_P().func_177230_c())
									&& targetZ < maxZ) {
							} else {
								break;
							}
						}
						// Stops descending at a blocking cell; that cell is the mining target for
						// the checks below.
						if ((world.func_175623_d(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))
								|| ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
										.func_177230_c() == MCreatorBlcDrillRay2.block.func_176223_P().func_177230_c())) {
						} else {
							break;
						}
					}
					// The gold tier accepts harvest level 2 or lower, one lower than the
					// nether-fuel procedure's limit of 3.
					if ((((((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))).func_177230_c()))
							.getHarvestLevel(world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))) <= 2) {
						if ((((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
								.func_177230_c() != Blocks.field_150357_h.func_176223_P().func_177230_c()
								&& ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
										.func_177230_c() != Blocks.field_150486_ae.func_176223_P().func_177230_c()
								&& ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
										.func_177230_c() != Blocks.field_150447_bR.func_176223_P().func_177230_c()
								&& ((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
										.func_177230_c() != Blocks.field_150378_br.func_176223_P().func_177230_c())) {
							// The item copy spawns only when field_72995_K is false; the block
							// swap, sound and fuel use still run on either side.
							if (!world.field_72995_K) {
								ItemEntity entityToSpawn = new ItemEntity(world, (double) (x + 0.5), (double) (y + 2), (double) (z + 0.5),
										new ItemStack(((world.func_180495_p(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)))))
												.func_177230_c()));
								entityToSpawn.func_174867_a((int) 10);
								world.func_217376_c(entityToSpawn);
							}
							// Marking the mined cell as drill ray lets the next scan descend
							// through it.
							world.func_180501_a(new BlockPos((int) (targetX), (int) (targetY), (int) (targetZ)),
									MCreatorBlcDrillRay2.block.func_176223_P(), 3);
							world.func_184148_a((PlayerEntity) null, x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("block.gravel.break")),
									SoundCategory.NEUTRAL, 1f, 1f);
							{
								// Consumes one biofuel by rewriting slot 0 with count minus one;
								// for example, a stack of 1 becomes a zero-size stack.
								TileEntity inv = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
								if (inv != null && inv instanceof LockableLootTileEntity) {
									((LockableLootTileEntity) inv).func_70299_a((int) 0,
											new ItemStack(MCreatorItBiofuel.block, (int) ((new Object() {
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
				{
					// Resetting to 0 restarts the two-call cycle whether or not a block was mined.
					TileEntity _ent = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					if (_ent != null)
						_ent.getTileData().func_74780_a("timer", 0);
				}
			}
		}
	}
}
