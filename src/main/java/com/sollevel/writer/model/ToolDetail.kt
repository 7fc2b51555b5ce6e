/*
 * Describes one tool by id, title, description, icon and prompt text.
 */
package com.sollevel.writer.model

import java.io.Serializable

data class ToolDetail(val id: String, val desc: String, val icon: String, val prompt: String, val title: String) :
    Serializable
