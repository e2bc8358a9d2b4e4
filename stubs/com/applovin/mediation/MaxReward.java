// Stand-in for the AppLovin MAX SDK: the reward of a rewarded ad (none is ever granted).
package com.applovin.mediation;

public interface MaxReward {
}
