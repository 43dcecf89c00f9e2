/*
 * Stand-in for the IM cloud SDK's message content (see io.rong.imlib.RongCoreClient).
 */
package io.rong.imlib.model;

public abstract class MessageContent {
}
