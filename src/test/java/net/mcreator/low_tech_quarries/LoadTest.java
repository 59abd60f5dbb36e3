/*
 * Loads the mod once for the class, then checks the host's registries, the mod's tab and the drill
 * ray block after loading. The helper names lists a registry's entry names in iteration order, so
 * the list comparisons below test order as well as content.
 */
package net.mcreator.low_tech_quarries;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** The mod loads as the host loads it, with its tab and its drill ray. */
class LoadTest {
	@BeforeAll
	static void load() throws Exception {
		// The object loadMods returns must be an instance of the Mod class; every test relies on
		// the registries this call fills.
		assertTrue(ModLoader.loadMods() instanceof low_tech_quarries);
	}

	static List<String> names(IForgeRegistry<?> registry) {
		return registry.getValues().stream().map(entry -> entry.getRegistryName().toString()).collect(Collectors.toList());
	}

	@Test
	void registersTheElementsInSortOrderAndFillsTheHolders() {
		List<String> quarries = Arrays.asList("low_tech_quarries:blctier1quarry", "low_tech_quarries:blctier2quarry",
				"low_tech_quarries:blctier3quarry");
		// Tile entity types are compared as sets, so their order is not checked; blocks and items
		// are compared as lists and must follow sortid order.
		assertEquals(new HashSet<>(quarries), new HashSet<>(names(ForgeRegistries.TILE_ENTITIES)));
		List<String> blocks = new ArrayList<>(quarries);
		blocks.add("low_tech_quarries:blcdrillray2");
		assertEquals(blocks, names(ForgeRegistries.BLOCKS));
		List<String> items = new ArrayList<>(quarries);
		// The items are the three quarry block items, the two fuels and the drill ray's block
		// item, in that order.
		items.addAll(Arrays.asList("low_tech_quarries:itbiofuel", "low_tech_quarries:itnetherfuel", "low_tech_quarries:blcdrillray2"));
		assertEquals(items, names(ForgeRegistries.ITEMS));
		// assertSame shows that each holder field is the very object in the registry, not just an
		// equal one.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("low_tech_quarries:blcdrillray2")), MCreatorBlcDrillRay2.block);
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("low_tech_quarries:blctier1quarry")), MCreatorBlcTier1Quarry.block);
		assertSame(ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation("low_tech_quarries:blctier3quarry")),
				MCreatorBlcTier3Quarry.tileEntityType);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("low_tech_quarries:itbiofuel")), MCreatorItBiofuel.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("low_tech_quarries:itnetherfuel")), MCreatorItNetherfuel.block);
	}

	@Test
	void theTabShowsATier1QuarryHasNoSearchBarAndHoldsTheModsItems() {
		assertEquals("tabvanillaplusquarries", MCreatorVanillaPlusQuarries.tab.func_78013_b());
		// The tab's icon is a stack of the tier 1 quarry's block item.
		assertSame(MCreatorBlcTier1Quarry.block.func_199767_j(), MCreatorVanillaPlusQuarries.tab.func_78016_d().func_77973_b());
		assertFalse(MCreatorVanillaPlusQuarries.tab.hasSearchBar());
		NonNullList<ItemStack> tabItems = NonNullList.func_191196_a();
		MCreatorVanillaPlusQuarries.tab.func_78018_a(tabItems);
		// The tab lists exactly the registered items, in registry order.
		assertEquals(names(ForgeRegistries.ITEMS), tabItems.stream().map(stack -> stack.func_77973_b().getRegistryName().toString())
				.collect(Collectors.toList()));
	}

	@Test
	void theDrillRayIsReplaceableTranslucentAirColouredAndDropsItself() {
		MCreatorBlcDrillRay2.CustomBlock ray = (MCreatorBlcDrillRay2.CustomBlock) MCreatorBlcDrillRay2.block;
		// The use context passed is null, so the drill ray must answer without reading it.
		assertTrue(ray.func_196253_a(ray.func_176223_P(), null));
		assertEquals(BlockRenderLayer.TRANSLUCENT, ray.func_180664_k());
		assertSame(MaterialColor.field_151660_b, ray.func_180659_g(ray.func_176223_P(), new World(), null));
		// The base Block returns no drops, so one drop of the ray's own item with count 1 means
		// the drill ray supplies its own drops.
		List<ItemStack> drops = ray.func_220076_a(ray.func_176223_P(), new LootContext.Builder());
		assertEquals(1, drops.size());
		assertSame(ray.func_199767_j(), drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E());
	}
}
