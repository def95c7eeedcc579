package sse;

/**
 * Returned by the first read after a connection has been made, before any event of that
 * connection.
 */
public final class AuthUseCaseImpl implements ChapterPage {
}
