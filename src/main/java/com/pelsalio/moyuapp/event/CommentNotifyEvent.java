package com.pelsalio.moyuapp.event;

/**
 * Something new happened to my moments; the notification count is to be read again.
 */
public class CommentNotifyEvent {
}
