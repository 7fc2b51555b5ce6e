/*
 * Typed get/set pairs over MyMmkv string keys: the AI tools configuration, plus one prompt each
 * for Instagram, Facebook, Twitter and TikTok. @JvmStatic lets Java call them as static methods.
 * Each getter returns whatever MyMmkv.getString gives for its key, and each setter overwrites that
 * key.
 */
package com.sollevel.writer.mmkv

import com.core.mmkv.MyMmkv

object ToolsPref {
    @JvmStatic fun getConfigureAiTools() = MyMmkv.getString("configure_ai_tools")
    @JvmStatic fun setConfigureAiTools(value: String) = MyMmkv.putString("configure_ai_tools", value)
    @JvmStatic fun getInstagramPrompt() = MyMmkv.getString("instagram_prompt")
    @JvmStatic fun setInstagramPrompt(value: String) = MyMmkv.putString("instagram_prompt", value)
    @JvmStatic fun getFacebookPrompt() = MyMmkv.getString("facebook_prompt")
    @JvmStatic fun setFacebookPrompt(value: String) = MyMmkv.putString("facebook_prompt", value)
    @JvmStatic fun getTwitterPrompt() = MyMmkv.getString("twitter_prompt")
    @JvmStatic fun setTwitterPrompt(value: String) = MyMmkv.putString("twitter_prompt", value)
    @JvmStatic fun getTiktokPrompt() = MyMmkv.getString("tiktok_prompt")
    @JvmStatic fun setTiktokPrompt(value: String) = MyMmkv.putString("tiktok_prompt", value)
}
