// Stand-in for Minecraft's Level: blocks by position (air where unset) and the entities.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
public class Level {
    public final Map<BlockPos, Block> blocks = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    private final boolean clientSide;
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public BlockState getBlockState(BlockPos pos) { return new BlockState(blocks.getOrDefault(pos, Blocks.AIR)); }
    // Drops are not modelled: the block turns to air.
    public boolean destroyBlock(BlockPos pos, boolean drop) { return blocks.remove(pos) != null; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
}
