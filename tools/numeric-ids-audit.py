#!/usr/bin/env python3
"""Lists the numeric resource ids (0x7f...... or decimal 21xxxxxxxx literals) that built sources use
(src/main/java less excluded-sources.txt), with the name public*.xml pins at each id (UNPINNED: none,
so aapt puts another resource there or none) and what the last build's target/android/R.txt holds there.
Usage: python3 tools/numeric-ids-audit.py [BASEDIR] [TYPE-BYTE in hex, e.g. 13 for strings | all]"""
import os, re, sys, glob
base = sys.argv[1] if len(sys.argv) > 1 else '.'
src = os.path.join(base, 'src/main/java')
excl = set()
for l in open(os.path.join(base, 'excluded-sources.txt')):
    l = l.split('#')[0].strip()
    if l: excl.add(l)
pins = {}
for f in glob.glob(os.path.join(base, 'src/main/res/values/public*.xml')):
    for m in re.finditer(r'<public\s+type="(\w+)"\s+name="([\w.]+)"\s+id="(0x[0-9a-fA-F]+)"', open(f).read()):
        pins[int(m.group(3), 16)] = (m.group(1), m.group(2), os.path.basename(f))
rtxt = {}
rp = os.path.join(base, 'target/android/R.txt')
if os.path.exists(rp):
    for l in open(rp):
        p = l.split()
        if len(p) == 4 and p[0] == 'int':
            rtxt.setdefault(int(p[3], 16), []).append((p[1], p[2]))
lit = re.compile(r'(?<![\w.])(?:0[xX](7[fF][0-9a-fA-F]{6})|(21[34][0-9]{7}))(?![\w.])')
uses = {}
for root, ds, fs in os.walk(src):
    for fn in fs:
        if not fn.endswith(('.kt', '.java')): continue
        p = os.path.join(root, fn); rel = os.path.relpath(p, src)
        if rel in excl: continue
        for i, line in enumerate(open(p, encoding='utf-8', errors='replace'), 1):
            for m in lit.finditer(line):
                v = int(m.group(1), 16) if m.group(1) else int(m.group(2))
                if 0x7f000000 <= v <= 0x7fffffff: uses.setdefault(v, []).append(f'{rel}:{i}')
want = sys.argv[2] if len(sys.argv) > 2 else '13'
for v in sorted(uses):
    if want != 'all' and '%02x' % ((v >> 16) & 0xff) != want: continue
    pin = pins.get(v); r = rtxt.get(v)
    status = 'PINNED ' + pin[1] + ' (' + pin[0] + ',' + pin[2] + ')' if pin else 'UNPINNED'
    print('0x%08x' % v, status, 'R:' + (','.join(t + '/' + n for t, n in r) if r else '-'), '|', ' '.join(uses[v][:6]) + (' +%d' % (len(uses[v]) - 6) if len(uses[v]) > 6 else ''))
