// Stand-in for Minecraft's LevelEvent: the numbers of the level events the mod fires.
package net.minecraft.world.level.block;

public class LevelEvent {
    public static final int SOUND_SMITHING_TABLE_USED = 1044;
}
