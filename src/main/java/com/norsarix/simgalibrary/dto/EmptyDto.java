/*
 * Class with no fields, usable as a type argument where a response carries no payload.
 */
package com.norsarix.simgalibrary.dto;

public class EmptyDto {
}
