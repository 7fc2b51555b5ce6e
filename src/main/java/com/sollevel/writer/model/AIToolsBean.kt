/*
 * Wraps the full list of tool categories in one serializable object.
 */
package com.sollevel.writer.model

import java.io.Serializable

data class AIToolsBean(val tools: List<Tool>) : Serializable
