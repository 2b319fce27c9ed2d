/*
 * Converts a MusicXML score-partwise tree into a ScoreData holding part descriptors, the first
 * part's measure list, per-part note lists and deduplicated rehearsal marks. parseScorePartwise
 * walks each part's measures in document order. It moves a beat cursor through notes, backup and
 * forward, and turns pitched notes into MIDI numbers with onsets and durations in quarter-note
 * beats. Directions met along the way fill per-part lists of dynamic events, wedges, text
 * crescendos and pending accent levels. Once a part is read, these are applied to velocities in
 * three passes: defaults, then wedge ramps, then articulation shifts. readDurationInBeats is the
 * shared duration converter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import kotlin.Triple;

// MusicXML score-partwise 요소를 파트·마디·노트·리허설 마크로 변환한다.
// 노트 자체에 셈여림이 없으면 셈여림 기호, 웨지, cresc./dim. 문구로 velocity 를 채운다.
public abstract class MusicXmlParser {

	// step letter -> semitone offset within an octave.
	public static final Map<Character, Integer> STEP_SEMITONES =
		MapHelpersKt.mapOf(new Pair[] {
			new Pair('C', 0),
			new Pair('D', 2),
			new Pair('E', 4),
			new Pair('F', 5),
			new Pair('G', 7),
			new Pair('A', 9),
			new Pair('B', 11)
		});

	/**
	 * Divides the duration by divisions, which MusicXML counts per quarter note, so duration 6
	 * with divisions 2 gives 3.0 beats. A missing or non-numeric duration counts as 0, so such a
	 * backup, forward or note does not move the cursor.
	 */
	public static double readDurationInBeats(XmlElement note, double divisions) {
		final XmlElement dur = note.child("duration");
		final Double parsed = dur == null ? null : NumberText.toDoubleOrNull(TextHelpers.trim(dur.text()).toString());
		final double value = parsed == null ? 0.0 : parsed;
		return (value / divisions);
	}

	public static ScoreData parseScorePartwise(XmlElement scorePartwise) {
		// Returns null when the root is not score-partwise, and also further down when there are
		// no part elements.
		if (!scorePartwise.name.equals("score-partwise")) return null;

		// part-list의 score-part id로부터 파트 이름을 들고온다.
		Map partNames;
		XmlElement partList = scorePartwise.child("part-list");
		if (partList != null) {
			final List<XmlElement> scoreParts = partList.childrenNamed("score-part");
			int capacity = HashCapacity.mapCapacity(SizeHints.collectionSizeOrDefault(scoreParts, 10));
			// Keyed by the score-part id attribute. A repeated id keeps the last name, and a
			// missing part-name maps to an empty string, which later falls back to a numbered
			// label. Capacity is never below 16.
			partNames = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
			for (XmlElement scorePart : scoreParts) {
				final String id = scorePart.attr("id");
				final XmlElement nameElement = scorePart.child("part-name");
				String name = nameElement == null ? null : TextHelpers.trim(nameElement.text()).toString();
				if (name == null) name = "";
				partNames.put(id, name);
			}
		} else {
			partNames = EmptyMapValue.INSTANCE;
		}

		final List<XmlElement> parts = scorePartwise.childrenNamed("part");
		if (parts.isEmpty()) return null;

		final List<XmlPart> outParts = new ArrayList<>();
		final List<List<Note>> outNotes = new ArrayList<>();
		// Only the first part's measures are returned, so this is replaced only when partIndex is
		// 0.
		List<MeasureInfo> outMeasures = (List) EmptyListValue.INSTANCE;
		final List<WedgeMarker> allRehearsals = new ArrayList<>();

		for (int partIndex = 0; partIndex < parts.size(); partIndex++) {
			final XmlElement partEl = parts.get(partIndex);
			final String partId = partEl.attr("id");
			final List<Note> notes = new ArrayList<>();
			final List<MeasureInfo> measures = new ArrayList<>();
			final List<WedgeMarker> rehearsals = new ArrayList<>();
			// notes, articCounts, starts and isAuto get one entry each per emitted note, so index
			// i refers to the same note in all four. Tie continuations append to none of them,
			// which keeps the lists aligned.
			final List<Pair> dynEvents = new ArrayList<>();
			final List<Triple> wedges = new ArrayList<>();
			final List<Double> starts = new ArrayList<>();
			final List<Boolean> isAuto = new ArrayList<>();
			final List<Integer> articCounts = new ArrayList<>();
			final List<Pair> textCresc = new ArrayList<>();
			// Maps a MIDI number to the index in notes of a note whose tie is still open, so a
			// later note with a tie stop on the same pitch can extend it.
			final HashMap<Integer, Integer> openTies = new HashMap<>();

			// cursor and chordStart are beat offsets from the current measure start and are reset
			// every measure, while measureStart is absolute. Divisions, staves and the time
			// signature persist from the last attributes that set them.
			double cursor = 0.0;
			double measureStart = 0.0;
			double divisions = 1.0;
			int stavesPerPart = 1;
			int beats = 4;
			int beatType = 4;
			double chordStart = 0.0;
			// pendingDyn holds a PENDING_LEVELS value waiting for the next non-chord note. Once
			// that note claims it, lastNote records the note's measure and onset, and pending
			// keeps the level.
			Number pendingDyn = null;
			float pending = 0.0f;
			Pair lastNote = null;
			boolean anyDynamic = false;
			Float dynVelocity = null;
			// An open wedge carries across measures until a stop. A second crescendo or diminuendo
			// before the stop replaces it.
			Pair openWedge = null;

			int measureNum = 0;
			for (XmlElement element : partEl.childrenNamed("measure")) {
				cursor = 0.0;
				chordStart = 0.0;
				for (XmlElement child : element.children()) switch (child.name) {
					case "attributes" -> {
						XmlElement divEl = child.child("divisions");
						if (divEl != null) {
							Number divs = NumberText.toDoubleOrNull(TextHelpers.trim(divEl.text()).toString());
							// Non-positive or non-numeric divisions are ignored, so the divisor
							// used by readDurationInBeats is always positive.
							if (divs != null && divs.doubleValue() > 0.0) {
								divisions = divs.doubleValue();
							}
						}
						XmlElement stavesEl = child.child("staves");
						if (stavesEl != null) {
							Number sp = StringHelpers.toIntOrNull(10, TextHelpers.trim(stavesEl.text()).toString());
							if (sp != null && sp.intValue() > 0) {
								stavesPerPart = sp.intValue();
							}
						}
						XmlElement timeEl = child.child("time");
						if (timeEl != null) {
							XmlElement beatsEl = timeEl.child("beats");
							if (beatsEl != null) {
								Number b = StringHelpers.toIntOrNull(10, TextHelpers.trim(beatsEl.text()).toString());
								// Text that is not a plain integer leaves the previous value in
								// place.
								if (b != null) beats = b.intValue();
							}
							XmlElement beatTypeEl = timeEl.child("beat-type");
							if (beatTypeEl != null) {
								Number bt = StringHelpers.toIntOrNull(10, TextHelpers.trim(beatTypeEl.text()).toString());
								if (bt != null) beatType = bt.intValue();
							}
						}
					}
					// backup moves the cursor back so the next voice starts earlier in the same
					// measure.
					case "backup" -> cursor -= readDurationInBeats(child, divisions);
					case "forward" -> cursor += readDurationInBeats(child, divisions);
					case "direction" -> {
						List<XmlElement> rehearsalEls = new ArrayList<>();
						for (XmlElement directionType : child.childrenNamed("direction-type")) {
							CollectionAppend.addAll(rehearsalEls, directionType.childrenNamed("rehearsal"));
						}
						for (XmlElement rehearsal : rehearsalEls) {
							String text = TextHelpers.trim(rehearsal.text()).toString();
							if (text.length() > 0) {
								// Stored with the 0-based measure index, not the measure's number
								// attribute.
								rehearsals.add(new WedgeMarker(measureNum, text));
							}
						}
						List<XmlElement> dynamicsEls = new ArrayList<>();
						for (XmlElement directionType : child.childrenNamed("direction-type")) {
							CollectionAppend.addAll(dynamicsEls, directionType.childrenNamed("dynamics"));
						}
						for (XmlElement dynEl : dynamicsEls) {
							for (XmlElement valEl : dynEl.children()) {
								String tag = valEl.name;
								Float menuLoudness = (Float) DynamicsTable.LOUDNESS.get(tag);
								if (menuLoudness != null) {
									float menuValue = menuLoudness.floatValue();
									dynVelocity = menuValue;
									// Events are stamped at the absolute position measureStart +
									// cursor and later form the timeline that wedges ramp between.
									dynEvents.add(new Pair(measureStart + cursor, menuValue));
									anyDynamic = true;
								}
								Float direction = (Float) DynamicsTable.PENDING_LEVELS.get(tag);
								if (direction != null) {
									// A PENDING_LEVELS tag only affects the next note. For fp, sfp
									// and sfpp the running level also drops to p or pp, so the
									// notes after it stay soft. A tag present in both tables does
									// both.
									pendingDyn = direction.floatValue();
									if (tag.equals("fp") || tag.equals("sfp")) {
										dynVelocity = (Float) MapHelpersKt.getValue("p", DynamicsTable.LOUDNESS);
									}
									if (tag.equals("sfpp")) {
										dynVelocity = (Float) MapHelpersKt.getValue("pp", DynamicsTable.LOUDNESS);
									}
									anyDynamic = true;
								}
							}
						}
						List<XmlElement> wordsEls = new ArrayList<>();
						for (XmlElement directionType : child.childrenNamed("direction-type")) {
							CollectionAppend.addAll(wordsEls, directionType.childrenNamed("words"));
						}
						for (XmlElement wordsEl : wordsEls) {
							String text = TextHelpers.trim(wordsEl.text()).toString().toLowerCase(Locale.ROOT);
							// Lowercased, passed through trimChars with '(' and '[', and stripped
							// of spaces before the prefix test. For example "Cresc." becomes
							// "cresc." and counts as increasing, "dim." or "decresc." count as
							// decreasing, and anything else is ignored.
							String normalized = StringHelpers.replace(TextHelpers.trimChars(text, '(', '['), " ", "");
							Boolean increasing = StringHelpers.startsWith(normalized, "cresc", false)
								? Boolean.TRUE
								: (StringHelpers.startsWith(normalized, "dim", false) || StringHelpers.startsWith(normalized, "decresc", false)) ? Boolean.FALSE : null;
							if (increasing != null) {
								textCresc.add(new Pair(measureStart + cursor, increasing));
								anyDynamic = true;
							}
						}
						List<XmlElement> wedgeEls = new ArrayList<>();
						for (XmlElement directionType : child.childrenNamed("direction-type")) {
							CollectionAppend.addAll(wedgeEls, directionType.childrenNamed("wedge"));
						}
						for (XmlElement wedgeEl : wedgeEls) {
							double at = measureStart + cursor;
							String t = wedgeEl.attr("type");
							switch (t) {
								case "crescendo" -> {
									openWedge = new Pair(at, Boolean.TRUE);
									anyDynamic = true;
								}
								case "diminuendo" -> {
									openWedge = new Pair(at, Boolean.FALSE);
									anyDynamic = true;
								}
								case "stop" -> {
									if (openWedge != null) {
										double startAt = ((Number) openWedge.first).doubleValue();
										boolean up = ((Boolean) openWedge.second).booleanValue();
										// A stop at or before the wedge's start gives an empty
										// range and is dropped, which also keeps end - start
										// positive for the later interpolation. A stop with no
										// open wedge is ignored.
										if (at > startAt) wedges.add(new Triple(startAt, at, up));
										openWedge = null;
									}
								}
								default -> {
								}
							}
						}
						XmlElement soundEl = child.child("sound");
						if (soundEl != null) {
							Number sd = NumberText.toDoubleOrNull(soundEl.attr("dynamics"));
							if (sd != null) {
								dynVelocity = DynamicsTable.toLevel(sd.doubleValue());
								dynEvents.add(new Pair(measureStart + cursor, DynamicsTable.toLevel(sd.doubleValue())));
								anyDynamic = true;
							}
						}
					}
					// A sound element placed directly in the measure updates the running level the
					// same way as one inside a direction.
					case "sound" -> {
						Number sd = NumberText.toDoubleOrNull(child.attr("dynamics"));
						if (sd != null) {
							dynVelocity = DynamicsTable.toLevel(sd.doubleValue());
							dynEvents.add(new Pair(measureStart + cursor, DynamicsTable.toLevel(sd.doubleValue())));
							anyDynamic = true;
						}
					}
					case "note" -> {
						XmlElement grace = child.child("grace");
						// Grace notes are skipped before the cursor is touched, so they take no
						// time.
						if (grace != null) break;
						double dur = readDurationInBeats(child, divisions);
						boolean isChord = child.child("chord") != null;
						// 화음 음은 앞 음의 시작 위치에서 울리고 커서를 옮기지 않는다.
						double onset = isChord ? chordStart : cursor;
						if (!isChord) {
							chordStart = onset;
							cursor += dur;
						}
						// Rests and unpitched notes are dropped only after the cursor has moved,
						// so they still take up time.
						if (child.child("rest") != null) break;
						XmlElement pitch = child.child("pitch");
						if (pitch == null) break;
						XmlElement stepEl = pitch.child("step");
						Integer midi = null;
						if (stepEl != null) {
							String stepText = TextHelpers.trim(stepEl.text()).toString();
							Character stepChar;
							if (stepText.length() == 0) stepChar = null;
							else stepChar = stepText.charAt(0);
							if (stepChar != null) {
								char stepLetter = Character.toUpperCase(stepChar.charValue());
								Integer base = STEP_SEMITONES.get(stepLetter);
								if (base != null) {
									int baseSemitone = base;
									XmlElement octTag = pitch.child("octave");
									Integer octaveInt = octTag == null ? null : StringHelpers.toIntOrNull(10, TextHelpers.trim(octTag.text()).toString());
									if (octaveInt != null) {
										int octave = octaveInt;
										XmlElement alterTag = pitch.child("alter");
										Double alterNumber = alterTag == null ? null : NumberText.toDoubleOrNull(TextHelpers.trim(alterTag.text()).toString());
										int alter;
										if (alterNumber != null) {
											alter = (int) MathHelpers.round(alterNumber.doubleValue());
										} else {
											alter = 0;
										}
										// MIDI number with octave 4 starting at middle C: C4 gives
										// (4+1)*12+0 = 60, and F#3 with alter 1 gives 4*12+5+1 =
										// 54. Fractional alters are rounded. A missing step,
										// unknown letter or unparsable octave drops the note after
										// it has already advanced the cursor.
										midi = (octave + 1) * 12 + baseSemitone + alter;
									}
								}
							}
						}
						if (midi == null) break;

						List<XmlElement> ties = child.childrenNamed("tie");
						List<String> listOfTypes = new ArrayList<>(SizeHints.collectionSizeOrDefault(ties, 10));
						for (XmlElement tie : ties) listOfTypes.add(tie.attr("type"));
						// A tie stop on a pitch with an open tie adds this duration to the earlier
						// note instead of emitting a new one. If the note also starts a tie, the
						// chain stays open. A stop with no matching open tie falls through and
						// becomes a new note.
						if (listOfTypes.contains("stop") && openTies.containsKey(midi)) {
							int ni = ((Number) MapHelpersKt.getValue(midi, openTies)).intValue();
							Note previousNote = notes.get(ni);
							notes.set(ni, Note.copy(previousNote, notes.get(ni).duration + dur, 0.0f, 59));
							if (!listOfTypes.contains("start")) openTies.remove(midi);
							break;
						}
						Number ndyn = NumberText.toDoubleOrNull(child.attr("dynamics"));
						Float noteVel = ndyn == null ? null : DynamicsTable.toLevel(ndyn.doubleValue());
						if (ndyn != null) anyDynamic = true;
						if (pendingDyn != null) {
							float menuLoudness = pendingDyn.floatValue();
							// Only a non-chord note claims the pending level. Chord notes with the
							// same measure and onset still match lastNote below and get the same
							// level.
							if (!isChord) {
								lastNote = new Pair(measureNum, onset);
								pending = menuLoudness;
								pendingDyn = null;
							}
						}
						Float pendingLevel = Equality.areEqual(lastNote, new Pair(measureNum, onset)) ? pending : null;
						float finalVel;
						// Priority is the note's own dynamics attribute, then a claimed pending
						// level, then the running direction level. Otherwise -1 marks a note that
						// has no level yet.
						if (noteVel == null) {
							if (pendingLevel == null)
								finalVel = dynVelocity == null ? -1.0f : dynVelocity.floatValue();
							else finalVel = pendingLevel.floatValue();
						} else finalVel = noteVel;
						XmlElement articEl = child.child("notations");
						List<XmlElement> articElements = null;
						if (articEl != null) {
							articElements = new ArrayList<>();
							for (XmlElement group : articEl.childrenNamed("articulations")) {
								CollectionAppend.addAll(articElements, group.children());
							}
						}
						List<XmlElement> artics = articElements == null ? (List) EmptyListValue.INSTANCE : articElements;
						List<Float> artVels = new ArrayList<>();
						for (XmlElement artic : artics) {
							Float menuLoudness = (Float) DynamicsTable.ARTICULATION_LEVELS.get(artic.name);
							if (menuLoudness != null) artVels.add(menuLoudness);
						}
						// Averages the known articulation levels, or uses 1.0 when none match. The
						// result is passed as the note's last constructor value, separate from
						// velocity.
						Float articAverage = ListOps.average(artVels);
						float articAverageValue = articAverage == null ? 1.0f : articAverage.floatValue();
						int articCount = 0;
						for (XmlElement artic : artics) {
							Integer add = (Integer) DynamicsTable.ARTICULATION_COUNTS.get(artic.name);
							articCount += (add == null ? 0 : add.intValue());
						}
						if (articCount > 0) anyDynamic = true;
						notes.add(new Note(measureNum, onset, dur, midi, finalVel, articAverageValue));
						articCounts.add(articCount);
						starts.add(measureStart + onset);
						// Only notes whose level came from the running level or the -1 default are
						// marked auto. Wedges later overwrite those notes but never explicit note
						// dynamics or claimed pending levels.
						isAuto.add((noteVel == null && pendingLevel == null));
						// A note without a tie start closes any open tie on its pitch, so a stale
						// start cannot be joined by a later stop.
						if (listOfTypes.contains("start")) openTies.put(midi, notes.size() - 1);
						else openTies.remove(midi);
					}
					default -> {
					}
				}
				measures.add(new MeasureInfo(measureNum, beats, beatType, element.attr("number")));
				// Measure length comes from the time signature, not from the notes: 3/4 gives
				// 3*4.0/4 = 3.0 beats and 6/8 gives 6*4.0/8 = 3.0.
				measureStart = beats * 4.0 / beatType + measureStart;
				measureNum = measureNum + 1;
			}

			// Notes still at -1 get 0.74 when the part had any dynamic, sound level, wedge, text
			// crescendo, note dynamics attribute or counted articulation. Otherwise they get 1.0.
			float defaultVel = anyDynamic ? 0.74f : 1.0f;
			int nn = notes.size();
			for (int i = 0; i < nn; i++) {
				if (notes.get(i).velocity < 0.0f) {
					Note previousNote = notes.get(i);
					notes.set(i, Note.copy(previousNote, 0.0, defaultVel, 47));
				}
			}

			List<Pair> timeline = ListOps.sortedWith(dynEvents, new MemberComparator((byte) 26));
			// Each cresc./dim. text becomes a wedge ending at the first timeline entry more than
			// 1e-6 after it, or 8 beats after it when there is none.
			for (Pair t : textCresc) {
				double tAt = ((Number) t.first).doubleValue();
				boolean up = ((Boolean) t.second).booleanValue();
				Pair existedEvent = null;
				for (Pair ex : timeline) {
					if (((Number) ex.first).doubleValue() > tAt + 1.0E-6) {
						existedEvent = ex;
						break;
					}
				}
				double end = existedEvent == null ? 8.0 + tAt : ((Number) existedEvent.first).doubleValue();
				wedges.add(new Triple(tAt, end, up));
			}
			for (Triple w : (List<Triple>) ListOps.sortedWith(wedges, new MemberComparator((byte) 27))) {
				double start = ((Number) w.getFirst()).doubleValue();
				double end = ((Number) w.getSecond()).doubleValue();
				boolean up = ((Boolean) w.getThird()).booleanValue();
				Pair lastExisted = null;
				// Find the last event key <= start + 1e-6
				ListIterator<Pair> reversed = timeline.listIterator(timeline.size());
				while (reversed.hasPrevious()) {
					Pair ex = reversed.previous();
					if (((Number) ex.first).doubleValue() <= start + 1.0E-6) {
						lastExisted = ex;
						break;
					}
				}
				// startLevel is the level of the last timeline entry at or before the wedge start,
				// found by scanning from the end, or the default velocity when there is none.
				float startLevel = lastExisted == null ? defaultVel : ((Number) lastExisted.second).floatValue();
				Pair endEvent = null;
				for (Pair ex : timeline) {
					double exKey = ((Number) ex.first).doubleValue();
					// An event at the wedge end, or up to one beat after it, becomes the target
					// level, but only if it moves in the wedge's direction.
					if (exKey >= end - 1.0E-6 && exKey <= end + 1.0) {
						endEvent = ex;
						break;
					}
				}
				// 웨지 방향과 맞는 셈여림만 도착 레벨로 쓴다.
				Float endLevel = null;
				if (endEvent != null) {
					float value = ((Number) endEvent.second).floatValue();
					if (up ? value > startLevel : value < startLevel) endLevel = (Float) endEvent.second;
				}
				// With no matching target, the end level is one DynamicsTable.shift step up or
				// down from startLevel. That level then holds for auto notes after the wedge until
				// the next timeline entry past its end, or to the end of the part.
				float finalEndLevel = endLevel == null ? DynamicsTable.shift(startLevel, up ? 1 : -1) : endLevel;
				double domainEnd;
				if (endLevel == null) {
					Pair nextEvent = null;
					for (Pair ex : timeline) {
						if (((Number) ex.first).doubleValue() > end + 1.0E-6) {
							nextEvent = ex;
							break;
						}
					}
					domainEnd = nextEvent == null ? Double.MAX_VALUE : ((Number) nextEvent.first).doubleValue();
				} else {
					domainEnd = end;
				}
				int m = notes.size();
				for (int i = 0; i < m; i++) {
					if (isAuto.get(i)) {
						double t = ((Number) starts.get(i)).doubleValue();
						if (t < start - 1.0E-6 || t >= domainEnd - 1.0E-6) continue;
						float value;
						// Linear ramp for notes inside the wedge. With start 10, end 14 and levels
						// 0.5 to 0.7, a note at 12 gets 0.5 + 0.2*0.5 = 0.6. Where wedges overlap,
						// later ones in the sorted order overwrite earlier ones.
						if (t < end) value = (finalEndLevel - startLevel) * (float) ((t - start) / (end - start)) + startLevel;
						else value = finalEndLevel;
						Note previousNote = notes.get(i);
						notes.set(i, Note.copy(previousNote, 0.0, value, 47));
					}
				}
			}

			int nc = notes.size();
			// Articulation counts are applied last, shifting each note's velocity by n steps after
			// the defaults and wedges have been set.
			for (int i = 0; i < nc; i++) {
				var n = articCounts.get(i).intValue();
				if (n > 0) {
					Note previousNote = notes.get(i);
					notes.set(i, Note.copy(previousNote, 0.0, DynamicsTable.shift(notes.get(i).velocity, n), 47));
				}
			}

			String previousPartName = (String) partNames.get(partId);
			String numberedName;
			if (previousPartName != null && previousPartName.length() > 0) {
				numberedName = previousPartName;
			} else {
				// A part with no usable name gets a label numbered from 1 by position, so the
				// second part uses 2.
				numberedName = TextConcat.join(partIndex + 1, "파트 ");
			}
			outParts.add(new XmlPart(partId, stavesPerPart, numberedName));
			outNotes.add(notes);
			if (partIndex == 0) {
				outMeasures = measures;
			}
			CollectionAppend.addAll(allRehearsals, rehearsals);
		}

		HashSet<Pair> marks = new HashSet<>();
		List<WedgeMarker> rehearsals = new ArrayList<>();
		for (WedgeMarker r : allRehearsals) {
			// Marks repeated across parts are kept once, keyed by measure index and
			// alphanumericUpper of the text. The first occurrence wins, and sorting happens
			// afterward.
			Pair key = new Pair(r.measure, PartNameKt.alphanumericUpper(r.text));
			if (marks.add(key)) {
				rehearsals.add(r);
			}
		}
		List<WedgeMarker> sortedRehearsals = ListOps.sortedWith(rehearsals, new MemberComparator((byte) 25));
		return new ScoreData(outParts, outMeasures, outNotes, sortedRehearsals);
	}
}
