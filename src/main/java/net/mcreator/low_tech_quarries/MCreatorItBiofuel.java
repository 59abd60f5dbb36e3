/*
 * Registers the biofuel item in the mod's tab. Sort id 4 puts it right after the three quarries in
 * the item registry, and the holder field named block receives that Item once Forge fills it.
 */
package net.mcreator.low_tech_quarries;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Biofuel: the fuel of the tier 1 and tier 2 quarries.
 */
@Elementslow_tech_quarries.ModElement.Tag
public class MCreatorItBiofuel extends Elementslow_tech_quarries.ModElement {
	@ObjectHolder("low_tech_quarries:itbiofuel")
	public static final Item block = null;

	public MCreatorItBiofuel(Elementslow_tech_quarries instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorVanillaPlusQuarries.tab));
			setRegistryName("itbiofuel");
		}
	}
}
