package com.core.eventbus

/**
 * Posted when the stored credit count changes, so screens showing it refresh.
 */
class CreditChangeBean
