/*
 * Pairs a Bukkit item stack with an integer chance; both fields stay publicly mutable.
 */
package me.garririx;

import org.bukkit.inventory.ItemStack;

class FishingItem {
    public ItemStack item;
    public int chance;

    public FishingItem(ItemStack item, int chance) {
        this.item = item;
        this.chance = chance;
    }
}
