// Stand-in of the host (Minecraft Forge 1.14.4), not its code: only what this mod uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/** Block states and tile entities by position (unset positions are air), the entities added, and the sounds played. */
public class World implements IBlockReader {
	public boolean field_72995_K;
	public final List<Entity> loadedEntityList = new ArrayList<>();
	public final List<SoundEvent> playedSounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/** Air, cave air and void air: blocks of the air material. */
	public boolean func_175623_d(BlockPos pos) {
		BlockState state = func_180495_p(pos);
		return state.func_177230_c().isAir(state, this, pos);
	}

	/** Places the state; a new block drops the old tile entity and, if it has one, makes its own. */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		Block block = state.func_177230_c();
		BlockState old = states.put(pos, state);
		if (old == null || old.func_177230_c() != block) {
			tileEntities.remove(pos);
			if (block.hasTileEntity(state)) {
				TileEntity tileEntity = block.createTileEntity(state, this);
				tileEntity.func_145834_a(this);
				tileEntity.func_174878_a(pos);
				tileEntities.put(pos, tileEntity);
			}
		}
		return true;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public boolean func_217376_c(Entity entity) {
		return loadedEntityList.add(entity);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume,
			float pitch) {
		playedSounds.add(sound);
	}

	/** Ticks every tickable tile entity once. */
	public void func_217391_K() {
		for (TileEntity tileEntity : new ArrayList<>(tileEntities.values()))
			if (tileEntity instanceof ITickableTileEntity)
				((ITickableTileEntity) tileEntity).func_73660_a();
	}
}
