package com.sollevel.writer.utils

object sortUtil {

}
