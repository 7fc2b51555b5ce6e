/*
 * Groups tool details under one named and indexed category, serializably.
 */
package com.sollevel.writer.model

import java.io.Serializable

data class Tool(val toolKind: String, val toolKindIndex: String, val toolList: List<ToolDetail>) : Serializable
