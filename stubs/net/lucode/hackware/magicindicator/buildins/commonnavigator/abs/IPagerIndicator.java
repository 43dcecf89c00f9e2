/*
 * Stand-in for MagicIndicator's page indicator (see net.lucode.hackware.magicindicator.MagicIndicator).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
