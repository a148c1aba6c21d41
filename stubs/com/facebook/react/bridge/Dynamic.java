// Stand-in for React Native's Dynamic (the host): a prop value whose type is known only at run
// time (a number, a string, a map...).
package com.facebook.react.bridge;

/**
 * Declares none of React Native's Dynamic methods, such as getType, isNull and asString.
 */
public interface Dynamic {
}
