/*
 * Runs one step of a drill block at x, y, z, keeping an "isRunning" flag and a "timer" count in
 * the tile entity's data between calls. Once running, it makes one dig attempt every ten calls.
 * Each attempt needs biofuel in inventory slot 0. It walks down the column below the drill,
 * filling air with drill-ray blocks, and breaks the first other block if that block qualifies. It
 * then drops the block as an item above the drill, plays a sound and uses one fuel. If no tile
 * entity exists, every read returns false or -1 and every write is skipped, so nothing happens.
 */
package net.mcreator.low_tech_quarries;

import java.util.HashMap;

import net.minecraft.block.Block;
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
public class MCreatorProIronDrill extends Elementslow_tech_quarries.ModElement {
	public MCreatorProIronDrill(Elementslow_tech_quarries instance) {
		// Passes this element's number 35 to the mod element base.
		super(instance, 35);
	}

	/**
	 * The map must hold boxed Integer x, y, z and a World. A missing key prints to standard error
	 * and returns before any change, while a value of another type fails at the casts below.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MCreatorProIronDrill!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MCreatorProIronDrill!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MCreatorProIronDrill!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MCreatorProIronDrill!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Holds the y being scanned; it is a double but is only ever given whole values.
		double bloc = 0;
		// Starts the drill when the isRunning tag is false, zeroing the timer before setting the
		// flag so the count begins at 0.
		if (!new Object() {
			public boolean getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74767_n(tag);
				return false;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "isRunning")) {
			{
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (tileEntity != null)
					tileEntity.getTileData().func_74780_a("timer", 0);
			}
			{
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (tileEntity != null)
					tileEntity.getTileData().func_74757_a("isRunning", true);
			}
		}
		// Reads the flag again, so the call that just started the drill also advances the timer.
		if (new Object() {
			public boolean getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74767_n(tag);
				return false;
			}
		}.getValue(new BlockPos((int) x, (int) y, (int) z), "isRunning")) {
			{
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
				if (tileEntity != null)
					tileEntity.getTileData().func_74780_a("timer",
							(new Object() {
								public double getValue(BlockPos pos, String tag) {
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null)
										return tileEntity.getTileData().func_74769_h(tag);
									return -1;
								}
							}.getValue(new BlockPos((int) x, (int) y, (int) z), "timer") + 1));
			}
			// Trace: the starting call leaves the timer at 1, so the tenth call reaches 10 and
			// acts. The timer is zeroed afterwards whether or not anything was dug.
			if ((new Object() {
				public double getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos((int) x, (int) y, (int) z), "timer") >= 10)) {
				// Only item types are compared, so a fuel stack of any size passes. A tile entity
				// without an inventory gives the empty stack, which never matches.
				if ((new Object() {
					public ItemStack getItemStack(BlockPos pos, int sltid) {
						TileEntity inv = world.func_175625_s(pos);
						if (inv instanceof LockableLootTileEntity)
							return ((LockableLootTileEntity) inv).func_70301_a(sltid);
						return ItemStack.field_190927_a;
					}
				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), (int) (0))).func_77973_b() == new ItemStack(
						MCreatorItBiofuel.block, (int) (1)).func_77973_b()) {
					// Walk down through air and existing drill ray, filling air with drill ray
					bloc = (int) (y - 1);
					// Stops at the first block that is neither air nor drill ray. Ray blocks left
					// by earlier digs are passed over, so each attempt reaches the current bottom
					// of the shaft.
					while ((world.func_175623_d(new BlockPos((int) x, (int) bloc, (int) z))
							|| (new Object() {
								public Block getBlockAt(BlockPos pos) {
									return world.func_180495_p(pos).func_177230_c();
								}
							}.getBlockAt(new BlockPos((int) x, (int) bloc, (int) z))) == MCreatorBlcDrillRay2.block.func_176223_P()
									.func_177230_c())) {
						if (world.func_175623_d(new BlockPos((int) x, (int) bloc, (int) z))) {
							world.func_180501_a(new BlockPos((int) x, (int) bloc, (int) z),
									MCreatorBlcDrillRay2.block.func_176223_P(), 3);
						}
						bloc = (int) (bloc - 1);
					}
					// The stopping block is dug only if its harvest level is at most 2 and it is
					// none of the six listed block types. Otherwise nothing is dropped, replaced
					// or consumed this round.
					if (new Object() {
						public Block getBlockAt(BlockPos pos) {
							return world.func_180495_p(pos).func_177230_c();
						}
					}.getBlockAt(new BlockPos((int) x, (int) bloc, (int) z)).getHarvestLevel(world.func_180495_p(new BlockPos((int) x, (int) bloc, (int) z))) <= 2
							&& ((new Object() {
						public Block getBlockAt(BlockPos pos) {
							return world.func_180495_p(pos).func_177230_c();
						}
					}.getBlockAt(new BlockPos((int) x, (int) bloc, (int) z))) != Blocks.field_150357_h.func_176223_P().func_177230_c()
							&& (new Object() {
						public Block getBlockAt(BlockPos pos) {
							return world.func_180495_p(pos).func_177230_c();
						}
					}.getBlockAt(new BlockPos((int) x, (int) bloc, (int) z))) != Blocks.field_150355_j.func_176223_P().func_177230_c()
							&& (new Object() {
						public Block getBlockAt(BlockPos pos) {
							return world.func_180495_p(pos).func_177230_c();
						}
					}.getBlockAt(new BlockPos((int) x, (int) bloc, (int) z))) != Blocks.field_150353_l.func_176223_P().func_177230_c()
							&& (new Object() {
						public Block getBlockAt(BlockPos pos) {
							return world.func_180495_p(pos).func_177230_c();
						}
					}.getBlockAt(new BlockPos((int) x, (int) bloc, (int) z))) != Blocks.field_150486_ae.func_176223_P().func_177230_c()
							&& (new Object() {
						public Block getBlockAt(BlockPos pos) {
							return world.func_180495_p(pos).func_177230_c();
						}
					}.getBlockAt(new BlockPos((int) x, (int) bloc, (int) z))) != Blocks.field_150447_bR.func_176223_P().func_177230_c()
							&& (new Object() {
						public Block getBlockAt(BlockPos pos) {
							return world.func_180495_p(pos).func_177230_c();
						}
					}.getBlockAt(new BlockPos((int) x, (int) bloc, (int) z))) != Blocks.field_150378_br.func_176223_P().func_177230_c())) {
						if (!world.field_72995_K) {
							// The drop is centred two blocks above the drill, not at the dug spot,
							// and holds one of the block's item.
							ItemEntity entityToSpawn = new ItemEntity(world, (double) x + 0.5, (double) y + 2, (double) z + 0.5,
									new ItemStack(new Object() {
										public Block getBlockAt(BlockPos pos) {
											return world.func_180495_p(pos).func_177230_c();
										}
									}.getBlockAt(new BlockPos((int) x, (int) bloc, (int) z))));
							entityToSpawn.func_174867_a(10);
							world.func_217376_c(entityToSpawn);
						}
						// Replacing the dug block with drill ray lengthens the column, so the next
						// scan walks past it.
						world.func_180501_a(new BlockPos((int) x, (int) bloc, (int) z),
								MCreatorBlcDrillRay2.block.func_176223_P(), 3);
						world.func_184148_a((PlayerEntity) null, x, y, z,
								ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.gravel.break")),
								SoundCategory.NEUTRAL, 1f, 1f);
						// Fuel is rewritten as a new stack one smaller. For example, 5 becomes 4,
						// and 1 becomes a stack of count 0.
						TileEntity inv = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
						if (inv != null && inv instanceof LockableLootTileEntity) {
							((LockableLootTileEntity) inv).func_70299_a((int) (0), new ItemStack(MCreatorItBiofuel.block,
									(int) ((new Object() {
										// Returns 0 when the position has no inventory tile
										// entity.
										public int getAmount(BlockPos pos, int sltid) {
											TileEntity inv = world.func_175625_s(pos);
											if (inv instanceof LockableLootTileEntity) {
												ItemStack stack = ((LockableLootTileEntity) inv).func_70301_a(sltid);
												if (stack != null)
													return stack.func_190916_E();
											}
											return 0;
										}
									}.getAmount(new BlockPos((int) x, (int) y, (int) z), (int) (0))) - 1)));
						}
					}
				}
				{
					// This reset also runs when fuel was missing, so an unfuelled drill waits
					// another ten calls before checking again.
					TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));
					if (tileEntity != null)
						tileEntity.getTileData().func_74780_a("timer", 0);
				}
			}
		}
	}
}
