package example;

import net.mcreator.low_tech_quarries.MCreatorVanillaPlusQuarries;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the host's part: loads the mod as Forge does and prints what it registered and its creative tab.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			System.out.println("block " + block.getRegistryName());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item  " + item.getRegistryName());
		ItemGroup tab = MCreatorVanillaPlusQuarries.tab;
		NonNullList<ItemStack> tabItems = NonNullList.func_191196_a();
		tab.func_78018_a(tabItems);
		System.out.println("tab " + tab.func_78013_b() + ": icon " + tab.func_78016_d() + ", search bar " + tab.hasSearchBar()
				+ ", items " + tabItems);
	}
}
