package sse;

/**
 * One thing read from an event stream: a message, a comment, a retry delay, or the news that a
 * connection has started.
 */
public interface ChapterPage {
}
