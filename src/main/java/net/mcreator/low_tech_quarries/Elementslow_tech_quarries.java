/*
 * Finds every class annotated with ModElement.Tag in the loaded mods' scan data and constructs it
 * reflectively with this registry. It then sorts the instances by sortid and calls initElements on
 * each, so they add block and item suppliers to the two lists. All of this happens in the
 * constructor, so the lists are complete once it returns.
 */
package net.mcreator.low_tech_quarries;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * The mod's element registry: builds every class marked with {@link ModElement.Tag}, runs their initElements in sort
 * order and holds the blocks and items that they add.
 */
public class Elementslow_tech_quarries {
	/**
	 * These hold suppliers rather than objects, because the mod class calls them only when the
	 * host's registry events fire.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public Elementslow_tech_quarries() {
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName())
								.getConstructor(Elementslow_tech_quarries.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// Sorting before initElements makes registration order follow sortid: 1 to 3 for the
		// quarries, then 4 and 5 for the fuels.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final Elementslow_tech_quarries elements;
		protected final int sortid;

		public ModElement(Elementslow_tech_quarries elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
