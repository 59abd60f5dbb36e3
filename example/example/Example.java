/*
 * Loads the mod, prints every registered block and item and the quarry tab, then builds a strip of
 * ground with one quarry of each tier, fuels each one and ticks the world 100 times. Afterwards it
 * credits each quarry with the item entities lying at its x plus 0.5, counts the drill ray blocks
 * inside its square and reads the fuel left in slot 0. ModLoader.loadMods must run first, because
 * the holder fields and the tab read below are filled by it.
 */
package example;

import java.util.Map;
import java.util.TreeMap;

import net.mcreator.low_tech_quarries.MCreatorBlcDrillRay2;
import net.mcreator.low_tech_quarries.MCreatorBlcTier1Quarry;
import net.mcreator.low_tech_quarries.MCreatorBlcTier2Quarry;
import net.mcreator.low_tech_quarries.MCreatorBlcTier3Quarry;
import net.mcreator.low_tech_quarries.MCreatorItBiofuel;
import net.mcreator.low_tech_quarries.MCreatorItNetherfuel;
import net.mcreator.low_tech_quarries.MCreatorVanillaPlusQuarries;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the host's part: loads the mod as Forge does and prints what it registered and its creative tab, then lets the
 * three quarries work a small world and prints what each mined.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			System.out.println("block " + block.getRegistryName());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item  " + item.getRegistryName());
		ItemGroup tab = MCreatorVanillaPlusQuarries.tab;
		// The tab fills this empty list with its items; LoadTest expects them to equal the item
		// registry, in the same order.
		NonNullList<ItemStack> tabItems = NonNullList.func_191196_a();
		tab.func_78018_a(tabItems);
		System.out.println("tab " + tab.func_78013_b() + ": icon " + tab.func_78016_d() + ", search bar " + tab.hasSearchBar()
				+ ", items " + tabItems);

		// Bedrock, stone and dirt; a chest under tier 1, obsidian under tier 2 and under tier 3.
		World world = new World();
		// x runs from -6 to 34 so that each quarry's square fits: 0 with range 0, 12 with range 3
		// (x 9 to 15) and 28 with range 5 (x 23 to 33), all within z -6 to 6.
		for (int x = -6; x <= 34; x++)
			for (int z = -6; z <= 6; z++) {
				place(world, x, 0, z, Blocks.field_150357_h);
				place(world, x, 1, z, Blocks.field_150348_b);
				place(world, x, 2, z, Blocks.field_150346_d);
			}
		// The chest replaces the stone straight under tier 1, and QuarryTest shows that a chest is
		// never mined.
		place(world, 0, 1, 0, Blocks.field_150486_ae);
		// The obsidian at z -2 lies inside tier 2's square (2 <= 3) and the one at z -4 inside
		// tier 3's (4 <= 5); per QuarryTest, tier 2 leaves obsidian and tier 3 mines it.
		place(world, 12, 2, -2, Blocks.field_150343_Z);
		place(world, 28, 2, -4, Blocks.field_150343_Z);
		// Parallel arrays indexed by i; a range r gives a square (2r+1) blocks on a side, so 1, 7
		// and 11.
		int[] xs = {0, 12, 28};
		int[] ranges = {0, 3, 5};
		Block[] quarries = {MCreatorBlcTier1Quarry.block, MCreatorBlcTier2Quarry.block, MCreatorBlcTier3Quarry.block};
		Item[] fuels = {MCreatorItBiofuel.block, MCreatorItBiofuel.block, MCreatorItNetherfuel.block};
		for (int i = 0; i < 3; i++) {
			// The block must be placed before the lookup below, because placing it is what creates
			// the tile entity that receives the fuel.
			place(world, xs[i], 4, 0, quarries[i]);
			// A hopper puts the fuel into slot 0.
			((LockableLootTileEntity) world.func_175625_s(new BlockPos(xs[i], 4, 0))).func_70299_a(0, new ItemStack(fuels[i], 64));
		}
		// Per QuarryTest, tier 1 acts on every tenth tick, tier 2 on every second and tier 3 on
		// every tick, so in 100 ticks the tiers get 10, 50 and 100 chances.
		int ticks = 100;
		for (int tick = 0; tick < ticks; tick++)
			world.func_217391_K();

		System.out.println("after " + ticks + " ticks:");
		for (int i = 0; i < 3; i++) {
			Map<String, Integer> mined = new TreeMap<>();
			// Drops land at the quarry's x plus 0.5, and the three quarries have different x
			// values, so x alone tells which quarry made a drop; every loaded entity is cast to an
			// item entity.
			for (Entity entity : world.loadedEntityList)
				if (entity.field_70165_t == xs[i] + 0.5)
					mined.merge(((ItemEntity) entity).func_92059_d().func_77973_b().getRegistryName().toString(), 1, Integer::sum);
			int rays = 0;
			// Scans y 1 to 3 of the quarry's square, the layers above bedrock, for drill ray.
			for (int x = xs[i] - ranges[i]; x <= xs[i] + ranges[i]; x++)
				for (int z = -ranges[i]; z <= ranges[i]; z++)
					for (int y = 1; y <= 3; y++)
						if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == MCreatorBlcDrillRay2.block)
							rays++;
			// The printed height 6 is the quarry's y plus 2, matching QuarryTest, where a quarry
			// at y 3 drops at y 5.
			System.out.println(quarries[i].getRegistryName() + " at " + xs[i] + " 4 0: mined " + mined + ", dropped at " + (xs[i] + 0.5)
					+ " 6 0.5; drill ray placed " + rays + "; fuel left "
					+ ((LockableLootTileEntity) world.func_175625_s(new BlockPos(xs[i], 4, 0))).func_70301_a(0));
		}
	}

	static void place(World world, int x, int y, int z, Block block) {
		world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
	}
}
