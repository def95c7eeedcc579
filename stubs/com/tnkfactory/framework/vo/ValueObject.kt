/*
 * Stand-in for the TNK SDK's framework (com.tnkfactory.framework.vo; not served by a registry): the
 * SDK's key-value record that its service calls send, as the type the tree's runnables hold.
 */
package com.tnkfactory.framework.vo

open class ValueObject
