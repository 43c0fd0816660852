package com.melvofen.toolsntiers.item.custom;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Every stack of this item counts as piglin currency and keeps piglins neutral when worn,
 * regardless of the stack's components.
 */
public class GoldItem extends Item {

    public GoldItem(Properties properties) {
        super(properties);
    }

    /**
     * For piglins to recognize this as gold and exchange with it, this needs to be true.
     */
    @Override
    public boolean isPiglinCurrency(ItemStack stack) {
        return true;
    }

    /**
     * For piglins to stay neutral when this item is worn.
     */
    @Override
    public boolean makesPiglinsNeutral(ItemStack stack, LivingEntity wearer) {
        return true;
    }

}
