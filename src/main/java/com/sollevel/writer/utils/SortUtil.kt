/*
 * Declares SortUtil as a singleton object that has no members and holds no state.
 */
package com.sollevel.writer.utils

object SortUtil {

}
