/*
 * Callback pair reporting two boolean states: a delete flag and drag start or end.
 */
package com.sollevel.writer.listener;

public interface DragListener {
    void deleteState(boolean isDelete);
    void dragState(boolean isStart);
}
