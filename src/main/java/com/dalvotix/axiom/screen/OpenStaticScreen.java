/*
 * An empty Serializable type that has no fields or methods.
 */
package com.dalvotix.axiom.screen;

import java.io.Serializable;

public class OpenStaticScreen implements Serializable{
}
