/*
 * Builds j_2 instances from four InstanceProvider fields. create() asks the first, second and
 * third providers in that order, then the variable-pool provider while evaluating the last
 * constructor argument, casting the results to i_2, c_2, e_2 and AssetPackDependency; those fields
 * are filled by the four-argument constructor.
 */
package app.util.pool;

import androidx.constraintlayout.core.SolverVariable;

import com.google.android.play.core.assetpacks.c_2;
import com.google.android.play.core.assetpacks.e_2;
import com.google.android.play.core.assetpacks.i_2;
import com.google.android.play.core.assetpacks.j_2;

import deps.AssetPackDependency;

import handler.main.InstanceProvider;

public final class AssetPackFactory implements InstanceProvider {
    public Object firstPool;
    public Object secondPool;
    public Object thirdPool;
    public Object variablePool;

    // Three pools of 256 entries plus an initial array of 32 solver variables.
    public AssetPackFactory() {
        firstPool = new ObjectStack(256);
        secondPool = new ObjectStack(256);
        thirdPool = new ObjectStack(256);
        variablePool = new SolverVariable[32];
    }

    /**
     * Each provider is stored as given and is asked for a fresh instance on every create() call.
     */
    public AssetPackFactory(InstanceProvider firstPool, InstanceProvider secondPool, InstanceProvider thirdPool, InstanceProvider variablePool) {
        this.firstPool = firstPool;
        this.secondPool = secondPool;
        this.thirdPool = thirdPool;
        this.variablePool = variablePool;
    }

    @Override
    public final Object create() {
        Object h = ((InstanceProvider) firstPool).create();
        Object h2 = ((InstanceProvider) secondPool).create();
        Object h3 = ((InstanceProvider) thirdPool).create();
        return new j_2((i_2) h, (c_2) h2, (e_2) h3, (AssetPackDependency) ((InstanceProvider) variablePool).create());
    }
}
