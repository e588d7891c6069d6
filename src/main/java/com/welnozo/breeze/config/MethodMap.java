/*
 * Builds a static table from strings to ServiceGroup by calling
 * StringBuilderFactory.addServiceGroup once per entry, with every string argument produced by
 * StringDecoder.decode from an integer id. initMethodMap first replaces the public static
 * methodMap with an empty HashMap, then passes that same map into each of its 195 helper calls, so
 * what the table finally holds depends on what the helper does with it. Each call has one of two
 * shapes: two decoded values, the map and a final decoded value, or the same with a literal true
 * after the first two values. The two-value and flagged shapes follow the parameter order of
 * ServiceGroup's two constructors. Code that reads methodMap must run after initMethodMap, because
 * the field stays null until then.
 */
package com.welnozo.breeze.config;

import java.util.HashMap;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Holds only static state and one static initializer method, and nothing here creates instances,
 * so every caller shares the single methodMap reference.
 */
public class MethodMap {

	/**
	 * Shared table that other code reads after setup. It is null until initMethodMap runs, and
	 * each later call assigns a new map instead of clearing the old one, so a reference taken
	 * before a re-run keeps pointing at the earlier map.
	 */
	public static HashMap<String, ServiceGroup> methodMap;

	/**
	 * Call this before anything reads methodMap. Nothing guards against calling it twice, so a
	 * repeat call builds a fresh table from scratch through the same 195 helper calls and swaps it
	 * into the field.
	 */
	public static void initMethodMap() {
		// The empty map is created before any entry is added, so every call below receives the
		// same fresh instance as an explicit argument.
		MethodMap.methodMap = new HashMap<String, ServiceGroup>();
		// The first run starts here. Ids 13461 and 13462 supply the first two arguments, and only
		// the id of the last argument changes, rising by one per call from 13463 to 13485. These
		// calls pass no flag, which matches the shape of ServiceGroup's two-string constructor,
		// and that constructor leaves transactionTokenNeeded at false.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13463));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13464));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13465));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13466));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13467));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13468));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13469));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13470));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13471));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13472));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13473));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13474));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13475));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13476));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13477));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13478));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13479));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13480));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13481));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13482));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13483));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13484));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13485));
		// One call inside the 13461/13462 run uses the pair 13486 and 13487, with last id 13488.
		// The same pair returns much later as a longer run that starts at last id 13631.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13488));
		// The run goes back to the 13461/13462 pair with last id 13489. The last-argument ids
		// continue past 13486 to 13488, which were all used by the previous call.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13489));
		// A new pair, 13490 and 13491, starts here for last ids 13492 to 13496. Across the whole
		// method, each id from 13461 to 13676 that is not a pair id is used exactly once as a last
		// argument, so no last-argument id repeats.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13491), MethodMap.methodMap, StringDecoder.decode(13492));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13491), MethodMap.methodMap, StringDecoder.decode(13493));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13491), MethodMap.methodMap, StringDecoder.decode(13494));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13491), MethodMap.methodMap, StringDecoder.decode(13495));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13491), MethodMap.methodMap, StringDecoder.decode(13496));
		// The first id stays at 13490, but the second switches to 13497 for last ids 13498 to
		// 13502. The first and second arguments are therefore not fixed together: the same first
		// value comes with different second values.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13497), MethodMap.methodMap, StringDecoder.decode(13498));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13497), MethodMap.methodMap, StringDecoder.decode(13499));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13497), MethodMap.methodMap, StringDecoder.decode(13500));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13497), MethodMap.methodMap, StringDecoder.decode(13501));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13497), MethodMap.methodMap, StringDecoder.decode(13502));
		// The calls return to 13490 with 13491 for last ids 13503 to 13506, so the entries for one
		// pair are not all next to each other. To group entries by pair, look at the argument
		// values, not at the order of the calls.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13491), MethodMap.methodMap, StringDecoder.decode(13503));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13491), MethodMap.methodMap, StringDecoder.decode(13504));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13491), MethodMap.methodMap, StringDecoder.decode(13505));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13491), MethodMap.methodMap, StringDecoder.decode(13506));
		// Pair 13507 and 13508 covers last ids 13509 to 13514, all of them in the form without a
		// flag.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13507), StringDecoder.decode(13508), MethodMap.methodMap, StringDecoder.decode(13509));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13507), StringDecoder.decode(13508), MethodMap.methodMap, StringDecoder.decode(13510));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13507), StringDecoder.decode(13508), MethodMap.methodMap, StringDecoder.decode(13511));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13507), StringDecoder.decode(13508), MethodMap.methodMap, StringDecoder.decode(13512));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13507), StringDecoder.decode(13508), MethodMap.methodMap, StringDecoder.decode(13513));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13507), StringDecoder.decode(13508), MethodMap.methodMap, StringDecoder.decode(13514));
		// The longest run begins here. Pair 13515 and 13516 covers last ids 13517 to 13568 and
		// mixes calls with and without the true flag.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13517));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13518));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13519));
		// This is the first call that puts true between the two decoded values and the map. The
		// different argument count makes Java pick a different addServiceGroup overload at compile
		// time. In ServiceGroup's three-argument constructor, that position is the one that sets
		// transactionTokenNeeded.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13520));
		// Flagged and unflagged calls alternate with no fixed pattern, so check the flag for each
		// last id one call at a time when editing this run. For example, 13520 is passed with
		// true, while 13521 and 13524 are passed without it.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13521));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13522));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13523));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13524));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13525));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13526));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13527));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13528));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13529));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13530));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13531));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13532));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13533));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13534));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13535));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13536));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13537));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13538));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13539));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13540));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13541));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13542));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13543));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13544));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13545));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13546));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13547));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13548));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13549));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13550));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13551));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13552));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13553));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13554));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13555));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13556));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13557));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13558));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13559));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13560));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13561));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13562));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13563));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13564));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13565));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13566));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), true, MethodMap.methodMap, StringDecoder.decode(13567));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13515), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13568));
		// This call mixes pairs: first id 13461 from the opening run, second id 13516 from the run
		// that just ended, last id 13569, and no flag.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13516), MethodMap.methodMap, StringDecoder.decode(13569));
		// Pair 13570 and 13571 covers last ids 13572 to 13586 and again mixes flagged and
		// unflagged calls. 13572 and 13573 come without the flag, and 13574 is the first flagged
		// entry here.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), MethodMap.methodMap, StringDecoder.decode(13572));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), MethodMap.methodMap, StringDecoder.decode(13573));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), true, MethodMap.methodMap, StringDecoder.decode(13574));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), MethodMap.methodMap, StringDecoder.decode(13575));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), MethodMap.methodMap, StringDecoder.decode(13576));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), true, MethodMap.methodMap, StringDecoder.decode(13577));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), MethodMap.methodMap, StringDecoder.decode(13578));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), true, MethodMap.methodMap, StringDecoder.decode(13579));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), true, MethodMap.methodMap, StringDecoder.decode(13580));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), true, MethodMap.methodMap, StringDecoder.decode(13581));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), true, MethodMap.methodMap, StringDecoder.decode(13582));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), true, MethodMap.methodMap, StringDecoder.decode(13583));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), MethodMap.methodMap, StringDecoder.decode(13584));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), true, MethodMap.methodMap, StringDecoder.decode(13585));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13570), StringDecoder.decode(13571), true, MethodMap.methodMap, StringDecoder.decode(13586));
		// Pair 13587 and 13588 covers last ids 13589 to 13599, and none of these calls carries the
		// flag.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13587), StringDecoder.decode(13588), MethodMap.methodMap, StringDecoder.decode(13589));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13587), StringDecoder.decode(13588), MethodMap.methodMap, StringDecoder.decode(13590));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13587), StringDecoder.decode(13588), MethodMap.methodMap, StringDecoder.decode(13591));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13587), StringDecoder.decode(13588), MethodMap.methodMap, StringDecoder.decode(13592));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13587), StringDecoder.decode(13588), MethodMap.methodMap, StringDecoder.decode(13593));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13587), StringDecoder.decode(13588), MethodMap.methodMap, StringDecoder.decode(13594));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13587), StringDecoder.decode(13588), MethodMap.methodMap, StringDecoder.decode(13595));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13587), StringDecoder.decode(13588), MethodMap.methodMap, StringDecoder.decode(13596));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13587), StringDecoder.decode(13588), MethodMap.methodMap, StringDecoder.decode(13597));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13587), StringDecoder.decode(13588), MethodMap.methodMap, StringDecoder.decode(13598));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13587), StringDecoder.decode(13588), MethodMap.methodMap, StringDecoder.decode(13599));
		// Pair 13600 and 13601 starts here for last ids 13602 to 13630, none of them flagged. The
		// same pair appears again further down for last ids 13649 to 13653, after other pairs in
		// between.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13602));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13603));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13604));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13605));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13606));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13607));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13608));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13609));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13610));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13611));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13612));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13613));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13614));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13615));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13616));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13617));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13618));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13619));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13620));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13621));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13622));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13623));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13624));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13625));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13626));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13627));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13628));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13629));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13630));
		// The 13486/13487 pair, used once before with last id 13488, continues here for last ids
		// 13631 to 13647.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13631));
		// This is the only flagged call for the 13486/13487 pair, with last id 13632. Every other
		// call for this pair, including the earlier one for 13488, uses the form without a flag.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), true, MethodMap.methodMap, StringDecoder.decode(13632));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13633));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13634));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13635));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13636));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13637));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13638));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13639));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13640));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13641));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13642));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13643));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13644));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13645));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13646));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13486), StringDecoder.decode(13487), MethodMap.methodMap, StringDecoder.decode(13647));
		// A single call goes back to the 13461/13462 pair for last id 13648, placed between runs
		// of other pairs.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13648));
		// This is the second stretch of the 13600/13601 pair, for last ids 13649 to 13653, all
		// without the flag.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13649));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13650));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13651));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13652));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13600), StringDecoder.decode(13601), MethodMap.methodMap, StringDecoder.decode(13653));
		// Pair 13654 and 13655 covers last ids 13656 to 13661, all without the flag.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13654), StringDecoder.decode(13655), MethodMap.methodMap, StringDecoder.decode(13656));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13654), StringDecoder.decode(13655), MethodMap.methodMap, StringDecoder.decode(13657));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13654), StringDecoder.decode(13655), MethodMap.methodMap, StringDecoder.decode(13658));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13654), StringDecoder.decode(13655), MethodMap.methodMap, StringDecoder.decode(13659));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13654), StringDecoder.decode(13655), MethodMap.methodMap, StringDecoder.decode(13660));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13654), StringDecoder.decode(13655), MethodMap.methodMap, StringDecoder.decode(13661));
		// Pair 13662 and 13663 covers last ids 13664 to 13666, all without the flag.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13662), StringDecoder.decode(13663), MethodMap.methodMap, StringDecoder.decode(13664));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13662), StringDecoder.decode(13663), MethodMap.methodMap, StringDecoder.decode(13665));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13662), StringDecoder.decode(13663), MethodMap.methodMap, StringDecoder.decode(13666));
		// The 13461/13462 pair returns for last ids 13667 to 13673. This pair appears in five
		// separate stretches of the method, so its entries cannot be found in one place.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13667));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13668));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13669));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13670));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13671));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13672));
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13673));
		// One more call uses the 13490/13497 combination, for last id 13674, placed among the
		// 13461/13462 calls.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13490), StringDecoder.decode(13497), MethodMap.methodMap, StringDecoder.decode(13674));
		// The last entries use 13461/13462 again, with last ids 13675 and 13676; 13676 is the
		// highest id in the method.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13675));
		// After this final call the method returns without checking the map's size or contents, so
		// whatever addServiceGroup left in methodMap is the table that callers see.
		StringBuilderFactory.addServiceGroup(StringDecoder.decode(13461), StringDecoder.decode(13462), MethodMap.methodMap, StringDecoder.decode(13676));
	}

}
