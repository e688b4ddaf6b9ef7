/*
 * Subclass that adds nothing and runs exactly TankMainActivity's behaviour.
 */
package com.garretro.xcfury;

public class UnityPlayerActivity extends TankMainActivity
{

}
