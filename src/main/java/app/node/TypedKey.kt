/*
 * Declares an empty generic class whose only content is its type parameter.
 */
package app.node

class TypedKey<T>
