/*
 * Plain field mapping for one streamed answer chunk: top-level metadata plus a list of choices,
 * each holding an index, finish reason and a role/content delta.
 */
package com.sollevel.writer.model;

import java.util.List;

public class StreamAiAnswer {

    public String id;
    public String object;
    public int created;
    public String model;
    public List<Choices> choices;

    public static class Choices {

        public int index;
        public String finish_reason;
        public Delta delta;
    }

    public static class Delta {

        public String role;
        public String content;
    }
}
