package com.sollevel.writer.activity

/**
 * Used as a () -> Unit back-pressed callback, so invoking it has no effect.
 */
internal object VipBackPressedAction : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {
    }
}
