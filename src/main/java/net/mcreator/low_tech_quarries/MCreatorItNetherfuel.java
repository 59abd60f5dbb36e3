/*
 * Registers the nether fuel item in the mod's tab. Sort id 5 puts it after biofuel in the item
 * registry, and the holder field named block receives that Item once Forge fills it.
 */
package net.mcreator.low_tech_quarries;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Nether fuel: the fuel of the tier 3 quarry.
 */
@Elementslow_tech_quarries.ModElement.Tag
public class MCreatorItNetherfuel extends Elementslow_tech_quarries.ModElement {
	@ObjectHolder("low_tech_quarries:itnetherfuel")
	public static final Item block = null;

	public MCreatorItNetherfuel(Elementslow_tech_quarries instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorVanillaPlusQuarries.tab));
			setRegistryName("itnetherfuel");
		}
	}
}
