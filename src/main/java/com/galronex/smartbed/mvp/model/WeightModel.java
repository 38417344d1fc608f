/*
 * Empty implementation of the weight contract's base model; it declares nothing.
 */
package com.galronex.smartbed.mvp.model;

import com.galronex.smartbed.mvp.contract.WeightContract;

public class WeightModel implements WeightContract.Model {
}
