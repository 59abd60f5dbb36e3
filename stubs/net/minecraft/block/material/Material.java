// Stand-in of the host (Minecraft Forge 1.14.4), not its code: only what this mod uses.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(MaterialColor.field_151660_b);
	public static final Material field_151576_e = new Material(MaterialColor.field_151665_m);

	private final MaterialColor color;

	public Material(MaterialColor color) {
		this.color = color;
	}

	public MaterialColor func_151565_r() {
		return color;
	}
}
