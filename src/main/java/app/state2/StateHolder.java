/*
 * Pairs a repository fixed at construction with a mutable state slot that starts null.
 */
package app.state2;

import app.repository.Repository;

public final class StateHolder {
	public Object state;
	public final Repository repository;

	public StateHolder(Repository repository) {
		this.repository = repository;
	}
}
