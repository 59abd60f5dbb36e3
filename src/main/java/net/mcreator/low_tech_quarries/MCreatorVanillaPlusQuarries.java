/*
 * Builds the mod's creative inventory tab, with a tier-1 quarry block as its icon and no search
 * bar.
 */
package net.mcreator.low_tech_quarries;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@Elementslow_tech_quarries.ModElement.Tag
public class MCreatorVanillaPlusQuarries extends Elementslow_tech_quarries.ModElement {
	/**
	 * Stays null until initElements runs.
	 */
	public static ItemGroup tab;

	public MCreatorVanillaPlusQuarries(Elementslow_tech_quarries instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// The icon method and the search-bar flag are marked for the client side only.
		tab = new ItemGroup("tabvanillaplusquarries") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MCreatorBlcTier1Quarry.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
