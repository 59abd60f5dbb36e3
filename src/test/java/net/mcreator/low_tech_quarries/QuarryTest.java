/*
 * Each test builds a small world: a 13 by 13 layer of one block at y 1 over bedrock, air at y 2
 * and a quarry at QUARRY with fuel in slot 0. It then ticks the world and checks the blocks, the
 * dropped item entities, the played sounds and the fuel count. The tier tests fix each quarry's
 * square and pace. The others check rules all tiers share: blocks never mined, cave air, wrong or
 * missing fuel, the last fuel and a missing dependency.
 */
package net.mcreator.low_tech_quarries;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

/** The quarries mine on fuel from slot 0, and the rules they share. */
class QuarryTest {
	/**
	 * With the quarry at y 3, y 2 is left as air above the layer; drops appear two blocks higher,
	 * at y 5.
	 */
	static final BlockPos QUARRY = new BlockPos(0, 3, 0);

	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
	}

	/** A 13 x 13 layer of the given block at y 1 over bedrock, and the quarry at y 3 with fuel in slot 0. */
	static World world(Block layer, Block quarry, Item fuel, int count) {
		World world = new World();
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++) {
				world.func_180501_a(new BlockPos(x, 0, z), Blocks.field_150357_h.func_176223_P(), 3);
				world.func_180501_a(new BlockPos(x, 1, z), layer.func_176223_P(), 3);
			}
		world.func_180501_a(QUARRY, quarry.func_176223_P(), 3);
		// The fuel goes in only after the quarry is placed, because placing the block creates the
		// tile entity that fuel returns.
		fuel(world).func_70299_a(0, new ItemStack(fuel, count));
		return world;
	}

	static LockableLootTileEntity fuel(World world) {
		return (LockableLootTileEntity) world.func_175625_s(QUARRY);
	}

	static void tick(World world, int times) {
		for (int i = 0; i < times; i++)
			world.func_217391_K();
	}

	static Block at(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/** Asserts that exactly the square of the given range at y 1 was mined into drill ray, and nothing outside it. */
	static void assertSquareMined(World world, int range, Block layer) {
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 6; z++)
				assertSame(Math.abs(x) <= range && Math.abs(z) <= range ? MCreatorBlcDrillRay2.block : layer, at(world, x, 1, z), x + " " + z);
		// Every drop must be the layer's item, so the air at y 2 became drill ray without dropping
		// anything.
		for (Object entity : world.loadedEntityList)
			assertSame(layer.func_199767_j(), ((ItemEntity) entity).func_92059_d().func_77973_b());
	}

	@Test
	void tier1MinesTheColumnEveryTenthTickOnBiofuel() {
		World world = world(Blocks.field_150346_d, MCreatorBlcTier1Quarry.block, MCreatorItBiofuel.block, 5);
		// Nine ticks do nothing; the tenth tick turns the air at y 2 and the dirt at y 1 into
		// drill ray and drops one dirt.
		tick(world, 9);
		assertTrue(world.loadedEntityList.isEmpty());
		assertSame(Blocks.field_150350_a, at(world, 0, 2, 0));
		tick(world, 1);
		assertEquals(1, world.loadedEntityList.size());
		ItemEntity drop = (ItemEntity) world.loadedEntityList.get(0);
		assertSame(Blocks.field_150346_d.func_199767_j(), drop.func_92059_d().func_77973_b());
		// Drops land at the quarry's x and z plus 0.5, two blocks above it.
		assertEquals(0.5, drop.field_70165_t);
		assertEquals(5, drop.field_70163_u);
		assertEquals(0.5, drop.field_70161_v);
		assertSame(MCreatorBlcDrillRay2.block, at(world, 0, 2, 0));
		assertSame(MCreatorBlcDrillRay2.block, at(world, 0, 1, 0));
		// The neighbour at x 1 is untouched, which gives tier 1 a range of 0.
		assertSame(Blocks.field_150346_d, at(world, 1, 1, 0));
		assertEquals("minecraft:block.gravel.break", world.playedSounds.get(0).getRegistryName().toString());
		// That tick cost one fuel, from 5 to 4, even though it placed two drill rays.
		assertEquals(4, fuel(world).func_70301_a(0).func_190916_E());
		// Twenty more ticks, two more chances, find nothing left above bedrock: no drop and no
		// fuel spent.
		tick(world, 20);
		assertEquals(1, world.loadedEntityList.size());
		assertEquals(4, fuel(world).func_70301_a(0).func_190916_E());
	}

	@Test
	void tier2MinesItsSevenBySevenSquareEverySecondTickOnBiofuel() {
		World world = world(Blocks.field_150348_b, MCreatorBlcTier2Quarry.block, MCreatorItBiofuel.block, 64);
		tick(world, 1);
		assertTrue(world.loadedEntityList.isEmpty());
		// The first drop comes on tick 2, so tier 2 works on every second tick.
		tick(world, 1);
		assertEquals(1, world.loadedEntityList.size());
		// The 48 blocks left need 2 * 48 = 96 ticks; the 10 extra show it stops at 49 = 7 * 7,
		// with fuel at 64 - 49 = 15, one per block.
		tick(world, 2 * 48 + 10);
		assertEquals(49, world.loadedEntityList.size());
		assertSquareMined(world, 3, Blocks.field_150348_b);
		assertEquals(64 - 49, fuel(world).func_70301_a(0).func_190916_E());
	}

	@Test
	void tier3MinesItsElevenByElevenSquareEveryTickOnNetherFuel() {
		World world = world(Blocks.field_150348_b, MCreatorBlcTier3Quarry.block, MCreatorItNetherfuel.block, 130);
		tick(world, 1);
		assertEquals(1, world.loadedEntityList.size());
		// After the first tick's drop, 120 more ticks mine the rest and 10 spare ticks add
		// nothing: 121 = 11 * 11 drops and 130 - 121 = 9 fuel left.
		tick(world, 120 + 10);
		assertEquals(121, world.loadedEntityList.size());
		assertSquareMined(world, 5, Blocks.field_150348_b);
		assertEquals(130 - 121, fuel(world).func_70301_a(0).func_190916_E());
	}

	@Test
	void harvestLevelCutTier2LeavesObsidianTier3MinesIt() {
		World tier2 = world(Blocks.field_150343_Z, MCreatorBlcTier2Quarry.block, MCreatorItBiofuel.block, 5);
		// Ten ticks give tier 2 five chances at obsidian; it mines none and spends no fuel, while
		// tier 3 drops obsidian on its first tick.
		tick(tier2, 10);
		assertTrue(tier2.loadedEntityList.isEmpty());
		assertEquals(5, fuel(tier2).func_70301_a(0).func_190916_E());
		World tier3 = world(Blocks.field_150343_Z, MCreatorBlcTier3Quarry.block, MCreatorItNetherfuel.block, 5);
		tick(tier3, 1);
		assertSame(Blocks.field_150343_Z.func_199767_j(), ((ItemEntity) tier3.loadedEntityList.get(0)).func_92059_d().func_77973_b());
	}

	@Test
	void excludedBlocksAreNeverMined() {
		// Each block listed for tier 1 survives two tenth-tick chances and keeps all 5 fuel.
		for (Block excluded : new Block[] {Blocks.field_150355_j, Blocks.field_150353_l, Blocks.field_150486_ae, Blocks.field_150447_bR,
				Blocks.field_150378_br}) {
			World world = world(excluded, MCreatorBlcTier1Quarry.block, MCreatorItBiofuel.block, 5);
			tick(world, 20);
			assertTrue(world.loadedEntityList.isEmpty(), excluded.getRegistryName().toString());
			assertSame(excluded, at(world, 0, 1, 0));
			assertEquals(5, fuel(world).func_70301_a(0).func_190916_E());
		}
		// Tier 3 also leaves bedrock unmined; three ticks are three chances at its pace.
		for (Block excluded : new Block[] {Blocks.field_150357_h, Blocks.field_150486_ae, Blocks.field_150447_bR, Blocks.field_150378_br}) {
			World world = world(excluded, MCreatorBlcTier3Quarry.block, MCreatorItNetherfuel.block, 5);
			tick(world, 3);
			assertTrue(world.loadedEntityList.isEmpty(), excluded.getRegistryName().toString());
			assertEquals(5, fuel(world).func_70301_a(0).func_190916_E());
		}
	}

	@Test
	void caveAirIsPassedAndFilledLikeAirNotMined() {
		Block[] quarries = {MCreatorBlcTier1Quarry.block, MCreatorBlcTier2Quarry.block, MCreatorBlcTier3Quarry.block};
		Item[] fuels = {MCreatorItBiofuel.block, MCreatorItBiofuel.block, MCreatorItNetherfuel.block};
		for (int i = 0; i < 3; i++) {
			// Cave air replaces the air at y 2; ten ticks cover tier 1's slowest pace.
			World world = world(Blocks.field_150346_d, quarries[i], fuels[i], 5);
			for (int x = -6; x <= 6; x++)
				for (int z = -6; z <= 6; z++)
					world.func_180501_a(new BlockPos(x, 2, z), Blocks.field_201941_jj.func_176223_P(), 3);
			tick(world, 10);
			// Cave air becomes drill ray like plain air and never shows up as a drop; only dirt
			// does.
			assertSame(MCreatorBlcDrillRay2.block, at(world, 0, 2, 0));
			assertFalse(world.loadedEntityList.isEmpty());
			for (Object entity : world.loadedEntityList)
				assertSame(Blocks.field_150346_d.func_199767_j(), ((ItemEntity) entity).func_92059_d().func_77973_b());
		}
	}

	@Test
	void wrongOrNoFuelMinesNothing() {
		World wrong1 = world(Blocks.field_150346_d, MCreatorBlcTier1Quarry.block, MCreatorItNetherfuel.block, 5);
		World wrong3 = world(Blocks.field_150346_d, MCreatorBlcTier3Quarry.block, MCreatorItBiofuel.block, 5);
		// A count of 0 gives tier 2 no fuel at all; the check below confirms only that wrong fuel
		// is not used up.
		World none2 = world(Blocks.field_150346_d, MCreatorBlcTier2Quarry.block, Items.field_190931_a, 0);
		for (World world : new World[] {wrong1, wrong3, none2}) {
			tick(world, 20);
			assertTrue(world.loadedEntityList.isEmpty());
			assertSame(Blocks.field_150346_d, at(world, 0, 1, 0));
		}
		assertEquals(5, fuel(wrong1).func_70301_a(0).func_190916_E());
	}

	@Test
	void theLastFuelLeavesAnEmptySlotAndStopsTheQuarry() {
		// One nether fuel allows one block: five ticks yield one drop, and slot 0 then reports
		// Items.field_190931_a as its item.
		World world = world(Blocks.field_150348_b, MCreatorBlcTier3Quarry.block, MCreatorItNetherfuel.block, 1);
		tick(world, 5);
		assertEquals(1, world.loadedEntityList.size());
		assertSame(Items.field_190931_a, fuel(world).func_70301_a(0).func_77973_b());
	}

	@Test
	void aMissingDependencyIsReportedAndChangesNothing() {
		check("x", "MCreatorProIronDrill", MCreatorBlcTier1Quarry.block, MCreatorItBiofuel.block, MCreatorProIronDrill::executeProcedure);
		check("z", "MCreatorProGoldQuarry", MCreatorBlcTier2Quarry.block, MCreatorItBiofuel.block, MCreatorProGoldQuarry::executeProcedure);
		check("world", "MCreatorProDiamondQuarryNotimer", MCreatorBlcTier3Quarry.block, MCreatorItNetherfuel.block,
				MCreatorProDiamondQuarryNotimer::executeProcedure);
	}

	static void check(String missing, String procedure, Block quarry, Item fuel, Consumer<HashMap<String, Object>> executeProcedure) {
		// Calls the procedure directly with the map a tick would build, minus one key; 0, 3, 0
		// matches QUARRY.
		World world = world(Blocks.field_150348_b, quarry, fuel, 5);
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", 0);
		dependencies.put("y", 3);
		dependencies.put("z", 0);
		dependencies.put("world", world);
		dependencies.remove(missing);
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard error is captured so the failure message can be read, and the finally block
		// restores it even if the procedure throws.
		System.setErr(new PrintStream(printed, true));
		try {
			executeProcedure.accept(dependencies);
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString().contains("Failed to load dependency " + missing + " for procedure " + procedure + "!"));
		assertTrue(world.loadedEntityList.isEmpty());
		assertSame(Blocks.field_150350_a, at(world, 0, 2, 0));
		// The isRunning flag stays false and the fuel stays at 5, so the failed call left no state
		// behind.
		assertFalse(fuel(world).getTileData().func_74767_n("isRunning"));
		assertEquals(5, fuel(world).func_70301_a(0).func_190916_E());
	}
}
