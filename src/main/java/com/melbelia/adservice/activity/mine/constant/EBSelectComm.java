/*
 * Declares no fields or methods; only the type itself exists.
 */
package com.melbelia.adservice.activity.mine.constant;

public class EBSelectComm {
}
