package com.core.eventbus

/**
 * Posted to ask the main screen to offer a reward ad.
 */
class MainShowRewardDialogBean
