// Stand-in for Minecraft's EquipmentAsset: what the keys of the equipment_asset registry name.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
