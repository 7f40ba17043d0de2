/*
 * Runs the whole practice flow unchanged, except the verdict hook does nothing.
 */
package calnetro.hybridcloudfundamentals;

/**
 * The simulation test: the practice test's questions, with no verdict while answering.
 */
public class SimulationExam extends MainActivity {

	@Override
	protected void verdict(boolean right) {
	}
}
