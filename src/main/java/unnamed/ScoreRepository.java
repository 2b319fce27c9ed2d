package unnamed;

/**
 * The OMR state under the name ScoreViewModel's constructor gives it (its `repository`, the one
 * constructor-held object besides scope, settings, update checker and clip player; the settings
 * actions read the same object as `omrState`).
 */
public class ScoreRepository extends OmrState {
}
