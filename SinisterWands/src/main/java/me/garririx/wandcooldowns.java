package me.garririx;

/**
 * Per-player readiness flags, one per wand, in the order of SinisterWands.wands.
 */
class wandcooldowns
{
	// true while the wand at that index is ready to use
	public boolean cooldowns[] = { true, true, true, true };
}
