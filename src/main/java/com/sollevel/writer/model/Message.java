/*
 * Plain data holder pairing a role string with its content text.
 */
package com.sollevel.writer.model;

public class Message {

    public String role;
    public String content;
}
