/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package com.melbelia.adservice;

public class MessageReceiver  {
}
